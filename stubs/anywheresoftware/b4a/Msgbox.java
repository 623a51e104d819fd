// Stand-in for the Basic-for-Android runtime: modal message boxes. This app shows none.
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	public static void dismiss(boolean onlyIfNotDismissing) {
	}
}
