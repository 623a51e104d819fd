// Stand-in for the Basic-for-Android runtime: a panel, and the loader of the layout files.
package anywheresoftware.b4a.objects;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

public class PanelWrapper extends ViewWrapper<BALayout> {

	public void Initialize(BA ba, String eventName) {
		setObject(new BALayout(ba.activity));
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	/**
	 * Adds the views of the layout file assets/<name>.json, in file order, and binds each to the
	 * activity's field `_<name>` where it has one. Sizes are in dip; a size of 0 or less fills the
	 * panel up to that many dip from its far edge. The views raise `<event>_click`,
	 * `<event>_checkedchange` and `<event>_valuechanged`; a type that is a class name is a custom
	 * view, built with `_initialize(ba, event)` and `_designercreateview(base panel)`.
	 */
	public void LoadLayout(String name, final BA ba) throws Exception {
		JSONArray views;
		try (InputStream in = ba.activity.getAssets().open(name + ".json")) {
			views = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
		for (int i = 0; i < views.length(); i++) {
			JSONObject v = views.getJSONObject(i);
			String type = v.getString("type");
			final String event = v.optString("event", v.getString("name")).toLowerCase(BA.cul);
			int left = Common.DipToCurrent(v.getInt("left"));
			int top = Common.DipToCurrent(v.getInt("top"));
			View view;
			Object custom = null;
			if (type.equals("Label")) {
				view = new TextView(ba.activity);
				((TextView) view).setGravity(Gravity.CENTER_VERTICAL);
			} else if (type.equals("Button")) {
				view = new Button(ba.activity);
				view.setOnClickListener(b -> ba.raiseEvent(b, event + "_click"));
			} else if (type.equals("CheckBox")) {
				view = new CheckBox(ba.activity);
				((CheckBox) view).setOnCheckedChangeListener((b, checked) -> ba.raiseEvent(b, event + "_checkedchange", checked));
			} else if (type.equals("SeekBar")) {
				view = new SeekBar(ba.activity);
				((SeekBar) view).setMax(v.getInt("max"));
				((SeekBar) view).setProgress(v.getInt("value"));
				((SeekBar) view).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					@Override
					public void onProgressChanged(SeekBar s, int value, boolean userChanged) {
						ba.raiseEvent(s, event + "_valuechanged", value, userChanged);
					}
					@Override
					public void onStartTrackingTouch(SeekBar s) {
					}
					@Override
					public void onStopTrackingTouch(SeekBar s) {
					}
				});
			} else {
				view = new BALayout(ba.activity);
				custom = Class.forName(type).getDeclaredConstructor().newInstance();
				custom.getClass().getMethod("_initialize", BA.class, String.class).invoke(custom, ba, event);
			}
			if (view instanceof TextView)
				((TextView) view).setText(v.optString("text"));
			view.setId(++lastId);
			AddView(view, left, top, size(v.getInt("width"), getWidth(), left), size(v.getInt("height"), getHeight(), top));
			if (custom != null)
				custom.getClass().getMethod("_designercreateview", Object.class).invoke(custom, view);
			try {
				Field field = ba.activity.getClass().getField("_" + v.getString("name").toLowerCase(BA.cul));
				field.set(ba.activity, custom != null ? custom : ConvertToWrapper(new B4XViewWrapper(), view));
			} catch (NoSuchFieldException e) {
				// The activity keeps no field for this view.
			}
		}
	}

	private static int size(int dip, int parentSize, int position) {
		return dip > 0 ? Common.DipToCurrent(dip) : parentSize - position - Common.DipToCurrent(-dip);
	}
}
