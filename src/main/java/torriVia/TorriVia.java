package torriVia;

import java.lang.reflect.Field;
import java.util.Iterator;

public class TorriVia
{
	public static String inspect(Object parseObject, ClassList classList) throws IllegalArgumentException, IllegalAccessException {

		String json = "{";
		for (Field field : parseObject.getClass().getDeclaredFields()) {

			field.setAccessible(true);
			System.out.println(field.toString());

			String className = "";
			try {
				className = field.get(parseObject).getClass().getName();
			}
			catch(Exception e) {
			}
			String fieldName = field.getName();

			json += "\"" + fieldName + "\":";
			String value = "";
			try {
				value = field.get(parseObject).toString();
			}
			catch(Exception e) {
			}

			try {
				// fails for null and non-iterable values, which are handled in the catch block
				Iterable i = (Iterable)field.get(parseObject);
				Iterator i2= i.iterator();
				i2.hasNext();
				json = json + "[";
				for(Object str: (Iterable<Object>)(field.get(parseObject)) ) {

					if(str == null)
						json += "\"\"" + ",";
					else if(classList.contains(str.getClass().getName()))
						json = json + inspect(str, classList) + ",";
					else
						json = json + "\"" + str.toString() + "\",";
				}
				json = json + "],";
			}

			catch (Exception e) {

				if(field.get(parseObject) == null) {
					json = json + "\"\",";
				}
				else if(field.get(parseObject).getClass().isArray()) {
					json = json + "[";
					for(Object str: (Object[])field.get(parseObject)) //check for the case of null values
					{
						if(str == null)
							json += "\"\"" + ",";
						else if(classList.contains(str.getClass().getName()))
							json = json + inspect(str, classList) + ",";
						else
							json = json + "\"" + str.toString() + "\",";
					}
					json = json + "],";
				}

				else if(classList.contains(className)) {
					System.out.println(field.get(parseObject));
					json = json + inspect(field.get(parseObject), classList) + ",";
				}

				else
					json = json + "\"" + value + "\",";
			}
		}
		json = json + "}";
		json = json.replaceAll(",}", "}");
		json = json.replaceAll(",]", "]");
		return json;
	}
}
