// Stand-in for the Basic-for-Android runtime: the language's built-in keywords.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.util.Log;

import anywheresoftware.b4a.BA;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	/** Display density, set from the display by BALayout.setDeviceScale. */
	public static float Density = 1;
	public static final Files File = new Files();

	public static class Files {
		/** Names the app's assets folder, not a path on the file system. */
		public String getDirAssets() {
			return "AssetsDir";
		}
	}

	public static class LayoutValues {
		private final DisplayMetrics metrics;

		LayoutValues(DisplayMetrics metrics) {
			this.metrics = metrics;
		}

		/** The screen's diagonal in inches. */
		public double getApproximateScreenSize() {
			return Math.hypot(metrics.widthPixels / metrics.xdpi, metrics.heightPixels / metrics.ydpi);
		}
	}

	public static void Log(String message) {
		Log.i("B4A", message);
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static int DipToCurrent(int dip) {
		return Math.round(dip * Density);
	}

	/** Percent of the activity's width. */
	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getLayoutParams().width * percent / 100);
	}

	/** Percent of the activity's height. */
	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getLayoutParams().height * percent / 100);
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		return new LayoutValues(ba.activity.getResources().getDisplayMetrics());
	}

	/** The object that raised the event now running. */
	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}
}
