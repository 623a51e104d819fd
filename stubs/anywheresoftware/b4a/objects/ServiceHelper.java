// Stand-in for the Basic-for-Android runtime: starting the app's Starter service.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/**
		 * This app has no Starter service to run first, so the activity goes on with its own
		 * layout poll at once.
		 */
		public static boolean startFromActivity(BA processBA, Runnable waitForLayout, boolean fromActivity) {
			return true;
		}
	}
}
