// Stand-in for the Basic-for-Android runtime: the List collection.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

public class List {
	private ArrayList<Object> list;

	public void Initialize() {
		list = new ArrayList<Object>();
	}

	public void Add(Object item) {
		list.add(item);
	}

	@Override
	public String toString() {
		return list.toString();
	}
}
