package torriVia;

import java.util.ArrayList;

// The names of the classes whose values inspect expands into nested objects; the caller fills it.
public class ClassList extends ArrayList<String>
{
}
