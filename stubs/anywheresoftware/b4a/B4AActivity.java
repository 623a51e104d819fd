// Stand-in for the Basic-for-Android runtime: what the runtime asks of a generated activity.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
