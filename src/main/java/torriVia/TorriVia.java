/*
 * Turns an object's fields into JSON-like text by reflection. Each field becomes a key, and its
 * value is written by these rules: null gives an empty string, and iterables and arrays become
 * lists. A value whose runtime class name is in classList is expanded recursively, and any other
 * value is quoted from its toString. All recursion shares one identity set, so cycles end in
 * quoted text.
 */
package torriVia;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Set;

public class TorriVia
{
	public static String inspect(Object parseObject, ClassList classList) throws IllegalArgumentException, IllegalAccessException {
		// An identity-based set keeps distinct objects that are equal by equals from being taken
		// for a cycle.
		return inspect(parseObject, classList, Collections.newSetFromMap(new IdentityHashMap<>()));
	}

	// inspecting holds the objects being expanded on the current path; one met again is quoted as text
	private static String inspect(Object parseObject, ClassList classList, Set<Object> inspecting) throws IllegalArgumentException, IllegalAccessException {
		if(!inspecting.add(parseObject))
			return "\"" + escape(parseObject.toString()) + "\"";

		String json = "{";
		// Only fields declared by the runtime class itself are visited, static ones included, and
		// inherited fields are skipped.
		for (Field field : parseObject.getClass().getDeclaredFields()) {

			field.setAccessible(true);
			System.out.println(field.toString());

			String className = "";
			try {
				// For a null field this call throws, so className stays empty.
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
				Iterable iterable = (Iterable)field.get(parseObject);
				Iterator iterator = iterable.iterator();
				iterator.hasNext();
				json = json + "[";
				for(Object element: (Iterable<Object>)(field.get(parseObject)) ) {

					if(element == null)
						json += "\"\"" + ",";
					else if(classList.contains(element.getClass().getName()))
						json = json + inspect(element, classList, inspecting) + ",";
					else
						json = json + "\"" + escape(element.toString()) + "\",";
				}
				json = json + "],";
			}

			catch (Exception e) {

				if(field.get(parseObject) == null) {
					json = json + "\"\",";
				}
				else if(field.get(parseObject).getClass().isArray()) {
					json = json + "[";
					Object array = field.get(parseObject);
					for(int index = 0; index < Array.getLength(array); index++) //check for the case of null values
					{
						Object element = Array.get(array, index);
						if(element == null)
							json += "\"\"" + ",";
						else if(classList.contains(element.getClass().getName()))
							json = json + inspect(element, classList, inspecting) + ",";
						else
							json = json + "\"" + escape(element.toString()) + "\",";
					}
					json = json + "],";
				}

				else if(classList.contains(className)) {
					System.out.println(field.get(parseObject));
					json = json + inspect(field.get(parseObject), classList, inspecting) + ",";
				}

				else
					json = json + "\"" + escape(value) + "\",";
			}
		}
		json = json + "}";
		// Every entry ends in a comma, so this strips the comma before each closing brace or
		// bracket.
		json = json.replaceAll(",}", "}");
		json = json.replaceAll(",]", "]");
		// Removing the object on the way out cuts only cycles, so an object reached through two
		// separate fields is expanded each time.
		inspecting.remove(parseObject);
		return json;
	}

	private static String escape(String text) {
		String escaped = "";
		for(char c : text.toCharArray())
			escaped += c == '"' || c == '\\' ? "\\" + c : c < ' ' ? String.format("\\u%04x", (int)c) : String.valueOf(c);
		return escaped;
	}
}
