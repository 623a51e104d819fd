// Stand-in for the ad service's banner: a plain placeholder view with the word "Ad". There is no
// ad network here, so a load always reports that no ad was received.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AdViewWrapper extends AbsObjectWrapper<TextView> {
	public static final Object SIZE_SMART_BANNER = "SMART_BANNER";
	private BA ba;
	private String eventName;
	public boolean paused;

	public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		TextView view = new TextView(ba.activity);
		view.setText("Ad");
		view.setGravity(Gravity.CENTER);
		view.setTextColor(Color.WHITE);
		view.setBackgroundColor(Color.DKGRAY);
		setObject(view);
	}

	public void LoadAd() {
		ba.raiseEventFromUI(this, eventName + "_failedtoreceivead", "No ad network");
	}

	public void Pause() {
		paused = true;
	}

	public void Resume() {
		paused = false;
	}
}
