package torriVia;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class TorriViaTest
{
	static class Inner
	{
		int n = 7;

		public String toString() {
			return "in";
		}
	}

	static class Outer
	{
		String text = "hi";
		Object none = null;
		Inner inner = new Inner();
		List<Object> list = Arrays.asList(null, new Inner());
		Object[] array = { "a", new Inner() };
	}

	static class Node
	{
		String text = "a\"\\\n";
		int[] numbers = { 1 };
		Node next = this;

		public String toString() {
			return "node";
		}
	}

	@Test
	public void inspectExpandsListedClasses() throws Exception {
		ClassList classList = new ClassList();
		classList.add(Inner.class.getName());
		assertEquals("{\"text\":\"hi\",\"none\":\"\",\"inner\":{\"n\":\"7\"},\"list\":[\"\",{\"n\":\"7\"}],\"array\":[\"a\",{\"n\":\"7\"}]}",
				TorriVia.inspect(new Outer(), classList));
		classList.add(Node.class.getName());
		assertEquals("{\"text\":\"a\\\"\\\\\\u000a\",\"numbers\":[\"1\"],\"next\":\"node\"}", TorriVia.inspect(new Node(), classList));
	}

	@Test
	public void inspectQuotesUnlistedClasses() throws Exception {
		assertEquals("{\"text\":\"hi\",\"none\":\"\",\"inner\":\"in\",\"list\":[\"\",\"in\"],\"array\":[\"a\",\"in\"]}",
				TorriVia.inspect(new Outer(), new ClassList()));
	}
}
