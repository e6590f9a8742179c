/*
 * Prints a Shape through TorriVia.inspect, registering only Point so the corner field expands into
 * a nested object.
 */
import java.util.Arrays;
import java.util.List;
import torriVia.ClassList;
import torriVia.TorriVia;

public class Example
{
	static class Point
	{
		int x = 1, y = 2;
	}

	static class Shape
	{
		String name = "box";
		Point corner = new Point();
		List<String> tags = Arrays.asList("red", "big");
		String note = null;
	}

	public static void main(String[] args) throws Exception {
		ClassList classList = new ClassList();
		// getName gives the nested form Example$Point, the same form the tests register.
		classList.add(Point.class.getName());
		System.out.println(TorriVia.inspect(new Shape(), classList));
	}
}
