/*
 * Runs a one-screen sound board: 27 sound files are loaded from the assets into one shared sound
 * pool and listed as rows, and tapping a row plays its sound once or on a loop at a speed set for
 * that row. Android lifecycle callbacks are forwarded to a BA event dispatcher, which calls the
 * underscore-prefixed subs by name, such as _activity_create, _clv2_itemclick and
 * _checkbox1_checkedchange. Creation happens in two stages: onCreate installs an empty layout and
 * polls until it has a size, then afterFirstLayout builds the activity-level BA and raises
 * globals, activity_create and activity_resume in that order. Per-row state lives in four parallel
 * sets of static fields numbered 0 to 26, and the row index that the list reports must match the
 * order in which sounds are loaded and rows are added.
 */
package it.valnoza.xpsoundmaker;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance now in the foreground. It is set in onCreate and onResume and cleared in
	 * onPause, and the static handlers reach the views and the activity BA through it.
	 */
	public static main mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout, and reset to false in each onCreate, so a
	 * new instance waits for its own layout before afterFirstLayout runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It selects the
	 * process-level setup in onCreate and is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
	
    /**
     * Process-wide dispatcher, built on the first onCreate only. The lifecycle forwarders raise
     * events and run hooks through it, so it must exist before any other callback does its work.
     */
    public static BA processBA;
    BALayout layout;
    BA activityBA;
	ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that paused without finishing, so that a later onCreate can finish
     * it instead of leaving two copies alive. Because the link is weak, it does not keep a
     * discarded activity in memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Guards initializeProcessGlobals so that the pool object and the ids are reset once per
     * process, not on each recreation of the activity.
     */
    private static boolean processGlobalsRun = false;
    /**
     * A single pool shared by all rows. _process_globals creates it, and the first activity_create
     * initializes and fills it, so it outlives activity recreation.
     */
    public static SoundPoolWrapper _sp = null;
    /**
     * Sound ids returned by _sp.Load for rows 0 to 26. Each Play call for a row uses the matching
     * id, so the number in a field's name must equal the row's position in clv2.
     */
    public static int _load0 = 0;
    public static int _load1 = 0;
    public static int _load2 = 0;
    public static int _load3 = 0;
    public static int _load4 = 0;
    public static int _load5 = 0;
    public static int _load6 = 0;
    public static int _load7 = 0;
    public static int _load8 = 0;
    public static int _load9 = 0;
    public static int _load10 = 0;
    public static int _load11 = 0;
    public static int _load12 = 0;
    public static int _load13 = 0;
    public static int _load14 = 0;
    public static int _load15 = 0;
    public static int _load16 = 0;
    public static int _load17 = 0;
    public static int _load18 = 0;
    public static int _load19 = 0;
    public static int _load20 = 0;
    public static int _load21 = 0;
    public static int _load22 = 0;
    public static int _load23 = 0;
    public static int _load24 = 0;
    public static int _load25 = 0;
    public static int _load26 = 0;
    /**
     * Stream ids of the looping playback started for each row. They are kept so that a later
     * click, or unticking the row's checkbox, can stop that loop. Only the looping branch of
     * _clv2_itemclick writes them.
     */
    public static int _play0 = 0;
    public static int _play1 = 0;
    public static int _play2 = 0;
    public static int _play3 = 0;
    public static int _play4 = 0;
    public static int _play5 = 0;
    public static int _play6 = 0;
    public static int _play7 = 0;
    public static int _play8 = 0;
    public static int _play9 = 0;
    public static int _play10 = 0;
    public static int _play11 = 0;
    public static int _play12 = 0;
    public static int _play13 = 0;
    public static int _play14 = 0;
    public static int _play15 = 0;
    public static int _play16 = 0;
    public static int _play17 = 0;
    public static int _play18 = 0;
    public static int _play19 = 0;
    public static int _play20 = 0;
    public static int _play21 = 0;
    public static int _play22 = 0;
    public static int _play23 = 0;
    public static int _play24 = 0;
    public static int _play25 = 0;
    public static int _play26 = 0;
    /**
     * Playback rate for each row, passed as the last argument of Play. It is set to 1 in each
     * activity_create and changed by the row's slider. It is read only when a sound starts, so a
     * new value applies to the next click and not to a stream already playing.
     */
    public static int _sld0 = 0;
    public static int _sld1 = 0;
    public static int _sld2 = 0;
    public static int _sld3 = 0;
    public static int _sld4 = 0;
    public static int _sld5 = 0;
    public static int _sld6 = 0;
    public static int _sld7 = 0;
    public static int _sld8 = 0;
    public static int _sld9 = 0;
    public static int _sld10 = 0;
    public static int _sld11 = 0;
    public static int _sld12 = 0;
    public static int _sld13 = 0;
    public static int _sld14 = 0;
    public static int _sld15 = 0;
    public static int _sld16 = 0;
    public static int _sld17 = 0;
    public static int _sld18 = 0;
    public static int _sld19 = 0;
    public static int _sld20 = 0;
    public static int _sld21 = 0;
    public static int _sld22 = 0;
    public static int _sld23 = 0;
    public static int _sld24 = 0;
    public static int _sld25 = 0;
    public static int _sld26 = 0;
    /**
     * Loop flag for each row, mirrored from the row's checkbox. When it is true, clicking the row
     * loops the sound instead of playing it once. _globals resets these flags to false on every
     * creation of the activity.
     */
    public static boolean _chk0 = false;
    public static boolean _chk1 = false;
    public static boolean _chk2 = false;
    public static boolean _chk3 = false;
    public static boolean _chk4 = false;
    public static boolean _chk5 = false;
    public static boolean _chk6 = false;
    public static boolean _chk7 = false;
    public static boolean _chk8 = false;
    public static boolean _chk9 = false;
    public static boolean _chk10 = false;
    public static boolean _chk11 = false;
    public static boolean _chk12 = false;
    public static boolean _chk13 = false;
    public static boolean _chk14 = false;
    public static boolean _chk15 = false;
    public static boolean _chk16 = false;
    public static boolean _chk17 = false;
    public static boolean _chk18 = false;
    public static boolean _chk19 = false;
    public static boolean _chk20 = false;
    public static boolean _chk21 = false;
    public static boolean _chk22 = false;
    public static boolean _chk23 = false;
    public static boolean _chk24 = false;
    public static boolean _chk25 = false;
    public static boolean _chk26 = false;
    public Common __c = null;
    public AdViewWrapper _adview1 = null;
    /**
     * Two list views for layout 1. Only _clv2 receives rows here, and the row index from _clv2
     * drives every per-row handler.
     */
    public customlistview _clv1 = null;
    public customlistview _clv2 = null;
    /**
     * Points at the label of the CellItem layout loaded most recently. _createlistitem writes each
     * row's caption through it right after loading.
     */
    public B4XViewWrapper _label1 = null;
    /**
     * Holds the slider of the row whose value changed last. _sld_valuechanged writes it.
     */
    public B4XViewWrapper _sld = null;

    /**
     * First stage of creation. On the first call in a process it builds processBA, loads this
     * class's subs so that events can find them by name, and records the display density. On later
     * calls it finishes any instance left in previousOne. It then shows an empty BALayout and
     * schedules WaitForLayout, because activity_create needs the layout's real size.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFirst) {
			// Built only once per process. isFirst is false afterwards, so recreated activities
			// reuse this dispatcher.
			processBA = new BA(this.getApplicationContext(), null, null, "it.valnoza.xpsoundmaker", "it.valnoza.xpsoundmaker.main");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity previousActivity = previousOne.get();
			if (previousActivity != null && previousActivity != this) {
                BA.LogInfo("Killing previous instance (main).");
				previousActivity.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		mostCurrent = this;
        // Drops the stale activity BA so that nothing reaches the old instance's views until
        // afterFirstLayout installs a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The first 5 ms poll is posted from here only when startFromActivity returns true. The
        // same WaitForLayout object is also handed to that call.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, true))
		    BA.handler.postDelayed(waitForLayout, 5);
	}
/**
 * Raised by afterFirstLayout after _globals. On the first creation in the process it sets up the
 * pool and loads every sound file, keeping the returned ids. On every creation it then resets all
 * speeds to 1, loads layout 1, adds one 60dip row per sound to clv2 and places a banner ad along
 * the bottom edge.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _altezza = 0;
if (_firsttime) {
// Allows up to 30 streams to play at the same time from this pool, for example several rows
// looping together.
_sp.Initialize((int) (30));
// Load order defines the ids: row n of clv2 plays _loadn. A file inserted here therefore needs its
// list row, and the matching slot in all four field sets, shifted to match.
_load0 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"BALLOON.wav");
_load1 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"BATTERY CRITICAL.wav");
_load2 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"BATTERY LOW.wav");
_load3 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"CRITICAL STOP.wav");
_load4 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"DEFAULT.wav");
_load5 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"DING.wav");
_load6 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ERROR.wav");
_load7 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"EXCLAMATION.wav");
_load8 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"FEED DISCOVERED.wav");
_load9 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"HARDWARE FAIL.wav");
_load10 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"HARDWARE INSERT.wav");
_load11 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"HARDWARE REMOVE.wav");
_load12 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"INFORMATION BAR.wav");
_load13 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"LOGON SOUND.wav");
_load14 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"LOGOFF SOUND.wav");
_load15 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"MENU COMMAND.wav");
_load16 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"MINIMIZE.wav");
_load17 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"NOTIFY.wav");
_load18 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"POP UP BLOCKED.wav");
_load19 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"PRINT COMPLETE.wav");
_load20 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RECYCLE.wav");
_load21 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RESTORE.wav");
_load22 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RINGRING.wav");
_load23 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RINGOUT.wav");
_load24 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"SHUTDOWN.wav");
_load25 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"START.wav");
_load26 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"STARTUP.mp3");
}
// Speeds are reset on every creation and override the 0 written by _globals just before, so Play
// gets a rate of 1 until a slider changes it.
_sld0 = (int) (1);
_sld1 = (int) (1);
_sld2 = (int) (1);
_sld3 = (int) (1);
_sld4 = (int) (1);
_sld5 = (int) (1);
_sld6 = (int) (1);
_sld7 = (int) (1);
_sld8 = (int) (1);
_sld9 = (int) (1);
_sld10 = (int) (1);
_sld11 = (int) (1);
_sld12 = (int) (1);
_sld13 = (int) (1);
_sld14 = (int) (1);
_sld15 = (int) (1);
_sld16 = (int) (1);
_sld17 = (int) (1);
_sld18 = (int) (1);
_sld19 = (int) (1);
_sld20 = (int) (1);
_sld21 = (int) (1);
_sld22 = (int) (1);
_sld23 = (int) (1);
_sld24 = (int) (1);
_sld25 = (int) (1);
_sld26 = (int) (1);
// The layout must be loaded before the rows are added, because _clv2 is used immediately after to
// size and hold them.
mostCurrent._activity.LoadLayout("1",mostCurrent.activityBA);
// Each row is built at the list's current width and 60dip high. Its value is the displayed name,
// which _clv2_itemclick shows in the title. Clicks are matched to sounds by row index, not by this
// value, so the name may differ from the file name, as it does for row 22.
mostCurrent._clv2._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_createlistitem("BALLOON",mostCurrent._clv2._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)))).getObject())),(Object)("BALLOON"));
mostCurrent._clv2._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_createlistitem("BATTERY CRITICAL",mostCurrent._clv2._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)))).getObject())),(Object)("BATTERY CRITICAL"));
mostCurrent._clv2._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_createlistitem("BATTERY LOW",mostCurrent._clv2._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)))).getObject())),(Object)("BATTERY LOW"));
mostCurrent._clv2._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_createlistitem("CRITICAL STOP",mostCurrent._clv2._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)))).getObject())),(Object)("CRITICAL STOP"));
mostCurrent._clv2._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_createlistitem("DEFAULT",mostCurrent._clv2._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)))).getObject())),(Object)("DEFAULT"));
mostCurrent._clv2._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_createlistitem("DING",mostCurrent._clv2._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)))).getObject())),(Object)("DING"));
mostCurrent._clv2._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_createlistitem("ERROR",mostCurrent._clv2._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)))).getObject())),(Object)("ERROR"));
mostCurrent._clv2._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_createlistitem("EXCLAMATION",mostCurrent._clv2._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)))).getObject())),(Object)("EXCLAMATION"));
mostCurrent._clv2._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_createlistitem("FEED DISCOVERED",mostCurrent._clv2._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)))).getObject())),(Object)("FEED DISCOVERED"));
mostCurrent._clv2._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_createlistitem("HARDWARE FAIL",mostCurrent._clv2._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)))).getObject())),(Object)("HARDWARE FAIL"));
mostCurrent._clv2._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_createlistitem("HARDWARE INSERT",mostCurrent._clv2._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)))).getObject())),(Object)("HARDWARE INSERT"));
mostCurrent._clv2._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_createlistitem("HARDWARE REMOVE",mostCurrent._clv2._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)))).getObject())),(Object)("HARDWARE REMOVE"));
mostCurrent._clv2._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_createlistitem("INFORMATION BAR",mostCurrent._clv2._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)))).getObject())),(Object)("INFORMATION BAR"));
mostCurrent._clv2._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_createlistitem("LOGON SOUND",mostCurrent._clv2._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)))).getObject())),(Object)("LOGON SOUND"));
mostCurrent._clv2._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_createlistitem("LOGOFF SOUND",mostCurrent._clv2._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)))).getObject())),(Object)("LOGOFF SOUND"));
mostCurrent._clv2._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_createlistitem("MENU COMMAND",mostCurrent._clv2._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)))).getObject())),(Object)("MENU COMMAND"));
mostCurrent._clv2._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_createlistitem("MINIMIZE",mostCurrent._clv2._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)))).getObject())),(Object)("MINIMIZE"));
mostCurrent._clv2._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_createlistitem("NOTIFY",mostCurrent._clv2._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)))).getObject())),(Object)("NOTIFY"));
mostCurrent._clv2._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_createlistitem("POP UP BLOCKED",mostCurrent._clv2._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)))).getObject())),(Object)("POP UP BLOCKED"));
mostCurrent._clv2._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_createlistitem("PRINT COMPLETE",mostCurrent._clv2._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)))).getObject())),(Object)("PRINT COMPLETE"));
mostCurrent._clv2._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_createlistitem("RECYCLE",mostCurrent._clv2._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)))).getObject())),(Object)("RECYCLE"));
mostCurrent._clv2._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_createlistitem("RESTORE",mostCurrent._clv2._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)))).getObject())),(Object)("RESTORE"));
mostCurrent._clv2._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_createlistitem("RING RING",mostCurrent._clv2._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)))).getObject())),(Object)("RING RING"));
mostCurrent._clv2._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_createlistitem("RINGOUT",mostCurrent._clv2._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)))).getObject())),(Object)("RINGOUT"));
mostCurrent._clv2._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_createlistitem("SHUTDOWN",mostCurrent._clv2._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)))).getObject())),(Object)("SHUTDOWN"));
mostCurrent._clv2._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_createlistitem("START",mostCurrent._clv2._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)))).getObject())),(Object)("START"));
mostCurrent._clv2._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_createlistitem("STARTUP",mostCurrent._clv2._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)))).getObject())),(Object)("STARTUP"));
// Banner height of 90dip converted to pixels. At a density of 3 this is 270 px.
_altezza = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
// The ad view's events use the prefix Ad, which routes them to _ad_receivead,
// _ad_failedtoreceivead and _ad_adscreendismissed.
mostCurrent._adview1.Initialize2(mostCurrent.activityBA,"Ad","ca-app-pub-0000000000000000/0000000000",AdViewWrapper.SIZE_SMART_BANNER);
mostCurrent._adview1.LoadAd();
// Logs the calculated height, the activity size and the banner placement derived from them.
anywheresoftware.b4a.keywords.Common.Log("Altezza calcolata da istruzione if : "+BA.NumberToString(_altezza));
anywheresoftware.b4a.keywords.Common.Log("Larghezza (x) : "+BA.NumberToString(mostCurrent._activity.getWidth()));
anywheresoftware.b4a.keywords.Common.Log("Altezza (y)  : "+BA.NumberToString(mostCurrent._activity.getHeight()));
anywheresoftware.b4a.keywords.Common.Log("posizione e dimensione del Admob");
anywheresoftware.b4a.keywords.Common.Log(" Sinistra =  0dip");
anywheresoftware.b4a.keywords.Common.Log("Top = 100% - Altezza calcolata : "+BA.NumberToString((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_altezza)));
anywheresoftware.b4a.keywords.Common.Log("Larghezza = 100%di X : "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.Log("Altezza = Altezza calcolata : "+BA.NumberToString(_altezza));
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize() < 5) {
}
// Places the banner across the full width with its bottom at the bottom of the activity. Its top
// is 100%y minus the height, so on an activity 1920 px tall at density 3 the top is 1920 - 270 =
// 1650.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_altezza),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_altezza);
return "";
   }
/**
 * Pauses the banner together with the activity. onPause raises this sub.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._adview1.Pause();
return "";
}
/**
 * Resumes the banner. Either ResumeMessage or afterFirstLayout raises this sub.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._adview1.Resume();
return "";
}
/**
 * The ad event handlers only log. Their names come from the Ad prefix given in Initialize2.
 */
public static String  _ad_adscreendismissed() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("screen dismissed");
return "";
}
public static String  _ad_failedtoreceivead(String _errormessage) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("failed received Ad Banner: "+_errormessage);
return "";
}
public static String  _ad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("received Ad Banner");
return "";
}
/**
 * Handles a button inside a row. It finds the row that sent the event and marks that row's label,
 * then scans every row and logs the values of the rows whose checkbox is ticked. On an empty list
 * the limit is -1 and the scan does not run, so an empty list is logged.
 */
public static String  _button1_click() throws Exception{
int _index = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _panel = null;
anywheresoftware.b4a.objects.B4XViewWrapper _lbl1 = null;
anywheresoftware.b4a.objects.B4XViewWrapper _cb1 = null;
anywheresoftware.b4a.objects.collections.List _checkeditems = null;
int _i = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _itempanel = null;
// Sender is the view that raised the event, and getitemfromview maps it back to its row index in
// clv2.
_index = mostCurrent._clv2._getitemfromview((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_panel = mostCurrent._clv2._getpanel(_index);
// In the CellItem layout, view 0 is the label and view 2 is the checkbox.
_lbl1 = _panel.GetView((int) (0));
_cb1 = _panel.GetView((int) (2));
_lbl1.setText(BA.ObjectToCharSequence("Clicked!"));
_checkeditems = new anywheresoftware.b4a.objects.collections.List();
_checkeditems.Initialize();
{
final int step6 = 1;
final int limit6 = (int) (mostCurrent._clv2._getsize()-1);
// Counts from 0 to size - 1 in steps of 1. The two-sided test would also allow a negative step,
// but only 1 is used.
for (_i = (int) (0); (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
_itempanel = mostCurrent._clv2._getpanel(_i);
_cb1 = _itempanel.GetView((int) (2));
if (_cb1.getChecked()) { 
_checkeditems.Add(mostCurrent._clv2._getvalue(_i));};
 }
};
anywheresoftware.b4a.keywords.Common.Log("Checked items : "+BA.ObjectToString(_checkeditems));
return "";
}
/**
 * Mirrors a row's checkbox into that row's loop flag, reading the state from the checkbox in the
 * row's panel. Ticking only sets the flag and plays nothing. Unticking also stops the loop stream
 * saved for that row, so a loop started by _clv2_itemclick ends as soon as the box is cleared.
 * Index values above 26 match no case and change nothing.
 */
public static String  _checkbox1_checkedchange(boolean _checked) throws Exception{
int _index = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _panel = null;
anywheresoftware.b4a.objects.B4XViewWrapper _cb1 = null;
_index = mostCurrent._clv2._getitemfromview((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_panel = mostCurrent._clv2._getpanel(_index);
_cb1 = _panel.GetView((int) (2));
if (_cb1.getChecked()) { 
switch (_index) {
case (int) (0):
_chk0 = anywheresoftware.b4a.keywords.Common.True;
 break;
case (int) (1):
_chk1 = anywheresoftware.b4a.keywords.Common.True;
 break;
case (int) (2):
_chk2 = anywheresoftware.b4a.keywords.Common.True;
 break;
case (int) (3):
_chk3 = anywheresoftware.b4a.keywords.Common.True;
 break;
case (int) (4):
_chk4 = anywheresoftware.b4a.keywords.Common.True;
 break;
case (int) (5):
_chk5 = anywheresoftware.b4a.keywords.Common.True;
 break;
case (int) (6):
_chk6 = anywheresoftware.b4a.keywords.Common.True;
 break;
case (int) (7):
_chk7 = anywheresoftware.b4a.keywords.Common.True;
 break;
case (int) (8):
_chk8 = anywheresoftware.b4a.keywords.Common.True;
 break;
case (int) (9):
_chk9 = anywheresoftware.b4a.keywords.Common.True;
 break;
case (int) (10):
_chk10 = anywheresoftware.b4a.keywords.Common.True;
 break;
case (int) (11):
_chk11 = anywheresoftware.b4a.keywords.Common.True;
 break;
case (int) (12):
_chk12 = anywheresoftware.b4a.keywords.Common.True;
 break;
case (int) (13):
_chk13 = anywheresoftware.b4a.keywords.Common.True;
 break;
case (int) (14):
_chk14 = anywheresoftware.b4a.keywords.Common.True;
 break;
case (int) (15):
_chk15 = anywheresoftware.b4a.keywords.Common.True;
 break;
case (int) (16):
_chk16 = anywheresoftware.b4a.keywords.Common.True;
 break;
case (int) (17):
_chk17 = anywheresoftware.b4a.keywords.Common.True;
 break;
case (int) (18):
_chk18 = anywheresoftware.b4a.keywords.Common.True;
 break;
case (int) (19):
_chk19 = anywheresoftware.b4a.keywords.Common.True;
 break;
case (int) (20):
_chk20 = anywheresoftware.b4a.keywords.Common.True;
 break;
case (int) (21):
_chk21 = anywheresoftware.b4a.keywords.Common.True;
 break;
case (int) (22):
_chk22 = anywheresoftware.b4a.keywords.Common.True;
 break;
case (int) (23):
_chk23 = anywheresoftware.b4a.keywords.Common.True;
 break;
case (int) (24):
_chk24 = anywheresoftware.b4a.keywords.Common.True;
 break;
case (int) (25):
_chk25 = anywheresoftware.b4a.keywords.Common.True;
 break;
case (int) (26):
_chk26 = anywheresoftware.b4a.keywords.Common.True;
 break;
}
;
 }else {
// If the row has never looped, its play field still holds the 0 set in _process_globals, and Stop
// receives that value.
switch (_index) {
case (int) (0):
_chk0 = anywheresoftware.b4a.keywords.Common.False;
_sp.Stop((int) (_play0));
 break;
case (int) (1):
_chk1 = anywheresoftware.b4a.keywords.Common.False;
_sp.Stop((int) (_play1));
 break;
case (int) (2):
_chk2 = anywheresoftware.b4a.keywords.Common.False;
_sp.Stop((int) (_play2));
 break;
case (int) (3):
_chk3 = anywheresoftware.b4a.keywords.Common.False;
_sp.Stop((int) (_play3));
 break;
case (int) (4):
_chk4 = anywheresoftware.b4a.keywords.Common.False;
_sp.Stop((int) (_play4));
 break;
case (int) (5):
_chk5 = anywheresoftware.b4a.keywords.Common.False;
_sp.Stop((int) (_play5));
 break;
case (int) (6):
_chk6 = anywheresoftware.b4a.keywords.Common.False;
_sp.Stop((int) (_play6));
 break;
case (int) (7):
_chk7 = anywheresoftware.b4a.keywords.Common.False;
_sp.Stop((int) (_play7));
 break;
case (int) (8):
_chk8 = anywheresoftware.b4a.keywords.Common.False;
_sp.Stop((int) (_play8));
 break;
case (int) (9):
_chk9 = anywheresoftware.b4a.keywords.Common.False;
_sp.Stop((int) (_play9));
 break;
case (int) (10):
_chk10 = anywheresoftware.b4a.keywords.Common.False;
_sp.Stop((int) (_play10));
 break;
case (int) (11):
_chk11 = anywheresoftware.b4a.keywords.Common.False;
_sp.Stop((int) (_play11));
 break;
case (int) (12):
_chk12 = anywheresoftware.b4a.keywords.Common.False;
_sp.Stop((int) (_play12));
 break;
case (int) (13):
_chk13 = anywheresoftware.b4a.keywords.Common.False;
_sp.Stop((int) (_play13));
 break;
case (int) (14):
_chk14 = anywheresoftware.b4a.keywords.Common.False;
_sp.Stop((int) (_play14));
 break;
case (int) (15):
_chk15 = anywheresoftware.b4a.keywords.Common.False;
_sp.Stop((int) (_play15));
 break;
case (int) (16):
_chk16 = anywheresoftware.b4a.keywords.Common.False;
_sp.Stop((int) (_play16));
 break;
case (int) (17):
_chk17 = anywheresoftware.b4a.keywords.Common.False;
_sp.Stop((int) (_play17));
 break;
case (int) (18):
_chk18 = anywheresoftware.b4a.keywords.Common.False;
_sp.Stop((int) (_play18));
 break;
case (int) (19):
_chk19 = anywheresoftware.b4a.keywords.Common.False;
_sp.Stop((int) (_play19));
 break;
case (int) (20):
_chk20 = anywheresoftware.b4a.keywords.Common.False;
_sp.Stop((int) (_play20));
 break;
case (int) (21):
_chk21 = anywheresoftware.b4a.keywords.Common.False;
_sp.Stop((int) (_play21));
 break;
case (int) (22):
_chk22 = anywheresoftware.b4a.keywords.Common.False;
_sp.Stop((int) (_play22));
 break;
case (int) (23):
_chk23 = anywheresoftware.b4a.keywords.Common.False;
_sp.Stop((int) (_play23));
 break;
case (int) (24):
_chk24 = anywheresoftware.b4a.keywords.Common.False;
_sp.Stop((int) (_play24));
 break;
case (int) (25):
_chk25 = anywheresoftware.b4a.keywords.Common.False;
_sp.Stop((int) (_play25));
 break;
case (int) (26):
_chk26 = anywheresoftware.b4a.keywords.Common.False;
_sp.Stop((int) (_play26));
 break;
}
;
 };
return "";
}
/**
 * Shows the clicked value of clv1 as the activity title. No sound is tied to this list.
 */
public static String  _clv1_itemclick(int _index,Object _value) throws Exception{
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(_value));
return "";
}
/**
 * Does nothing when clv1 reports that it has reached its end.
 */
public static String  _clv1_reachend() throws Exception{
return "";
}
/**
 * Plays the sound for the tapped row. The title is first set to the value, then replaced with the
 * quoted name and the row's current speed, for example 'DING' followed by speed : 1. With the loop
 * flag clear, the sound plays once (loop 0), and its stream id is not kept. With the flag set, the
 * row's previous loop is stopped before a new endless loop (loop -1) starts and its id is saved,
 * so tapping a looping row repeatedly restarts it instead of stacking loops.
 */
public static String  _clv2_itemclick(int _index,Object _value) throws Exception{
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(_value));
switch (_index) {
case (int) (0):
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("'"+BA.ObjectToString(_value)+"'    speed : "+BA.NumberToString(_sld0)));
if (anywheresoftware.b4a.keywords.Common.Not(_chk0)) { 
// The arguments are sound id, left and right volume at full level, priority 1, loop count and
// rate.
_sp.Play(_load0,(float) (1),(float) (1),(int) (1),(int) (0),_sld0);}
else {
_sp.Stop((int) (_play0));
_play0 = _sp.Play(_load0,(float) (1),(float) (1),(int) (1),(int) (-1),_sld0);};
 break;
case (int) (1):
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("'"+BA.ObjectToString(_value)+"'    speed : "+BA.NumberToString(_sld1)));
if (anywheresoftware.b4a.keywords.Common.Not(_chk1)) { 
_sp.Play(_load1,(float) (1),(float) (1),(int) (1),(int) (0),_sld1);}
else {
_sp.Stop((int) (_play1));
_play1 = _sp.Play(_load1,(float) (1),(float) (1),(int) (1),(int) (-1),_sld1);};
 break;
case (int) (2):
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("'"+BA.ObjectToString(_value)+"'    speed : "+BA.NumberToString(_sld2)));
if (anywheresoftware.b4a.keywords.Common.Not(_chk2)) { 
_sp.Play(_load2,(float) (1),(float) (1),(int) (1),(int) (0),_sld2);}
else {
_sp.Stop((int) (_play2));
_play2 = _sp.Play(_load2,(float) (1),(float) (1),(int) (1),(int) (-1),_sld2);};
 break;
case (int) (3):
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("'"+BA.ObjectToString(_value)+"'    speed : "+BA.NumberToString(_sld3)));
if (anywheresoftware.b4a.keywords.Common.Not(_chk3)) { 
_sp.Play(_load3,(float) (1),(float) (1),(int) (1),(int) (0),_sld3);}
else {
_sp.Stop((int) (_play3));
_play3 = _sp.Play(_load3,(float) (1),(float) (1),(int) (1),(int) (-1),_sld3);};
 break;
case (int) (4):
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("'"+BA.ObjectToString(_value)+"'    speed : "+BA.NumberToString(_sld4)));
if (anywheresoftware.b4a.keywords.Common.Not(_chk4)) { 
_sp.Play(_load4,(float) (1),(float) (1),(int) (1),(int) (0),_sld4);}
else {
_sp.Stop((int) (_play4));
_play4 = _sp.Play(_load4,(float) (1),(float) (1),(int) (1),(int) (-1),_sld4);};
 break;
case (int) (5):
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("'"+BA.ObjectToString(_value)+"'    speed : "+BA.NumberToString(_sld5)));
if (anywheresoftware.b4a.keywords.Common.Not(_chk5)) { 
_sp.Play(_load5,(float) (1),(float) (1),(int) (1),(int) (0),_sld5);}
else {
_sp.Stop((int) (_play5));
_play5 = _sp.Play(_load5,(float) (1),(float) (1),(int) (1),(int) (-1),_sld5);};
 break;
case (int) (6):
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("'"+BA.ObjectToString(_value)+"'    speed : "+BA.NumberToString(_sld6)));
if (anywheresoftware.b4a.keywords.Common.Not(_chk6)) { 
_sp.Play(_load6,(float) (1),(float) (1),(int) (1),(int) (0),_sld6);}
else {
_sp.Stop((int) (_play6));
_play6 = _sp.Play(_load6,(float) (1),(float) (1),(int) (1),(int) (-1),_sld6);};
 break;
case (int) (7):
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("'"+BA.ObjectToString(_value)+"'    speed : "+BA.NumberToString(_sld7)));
if (anywheresoftware.b4a.keywords.Common.Not(_chk7)) { 
_sp.Play(_load7,(float) (1),(float) (1),(int) (1),(int) (0),_sld7);}
else {
_sp.Stop((int) (_play7));
_play7 = _sp.Play(_load7,(float) (1),(float) (1),(int) (1),(int) (-1),_sld7);};
 break;
case (int) (8):
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("'"+BA.ObjectToString(_value)+"'    speed : "+BA.NumberToString(_sld8)));
if (anywheresoftware.b4a.keywords.Common.Not(_chk8)) { 
_sp.Play(_load8,(float) (1),(float) (1),(int) (1),(int) (0),_sld8);}
else {
_sp.Stop((int) (_play8));
_play8 = _sp.Play(_load8,(float) (1),(float) (1),(int) (1),(int) (-1),_sld8);};
 break;
case (int) (9):
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("'"+BA.ObjectToString(_value)+"'    speed : "+BA.NumberToString(_sld9)));
if (anywheresoftware.b4a.keywords.Common.Not(_chk9)) { 
_sp.Play(_load9,(float) (1),(float) (1),(int) (1),(int) (0),_sld9);}
else {
_sp.Stop((int) (_play9));
_play9 = _sp.Play(_load9,(float) (1),(float) (1),(int) (1),(int) (-1),_sld9);};
 break;
case (int) (10):
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("'"+BA.ObjectToString(_value)+"'    speed : "+BA.NumberToString(_sld10)));
if (anywheresoftware.b4a.keywords.Common.Not(_chk10)) { 
_sp.Play(_load10,(float) (1),(float) (1),(int) (1),(int) (0),_sld10);}
else {
_sp.Stop((int) (_play10));
_play10 = _sp.Play(_load10,(float) (1),(float) (1),(int) (1),(int) (-1),_sld10);};
 break;
case (int) (11):
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("'"+BA.ObjectToString(_value)+"'    speed : "+BA.NumberToString(_sld11)));
if (anywheresoftware.b4a.keywords.Common.Not(_chk11)) { 
_sp.Play(_load11,(float) (1),(float) (1),(int) (1),(int) (0),_sld11);}
else {
_sp.Stop((int) (_play11));
_play11 = _sp.Play(_load11,(float) (1),(float) (1),(int) (1),(int) (-1),_sld11);};
 break;
case (int) (12):
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("'"+BA.ObjectToString(_value)+"'    speed : "+BA.NumberToString(_sld12)));
if (anywheresoftware.b4a.keywords.Common.Not(_chk12)) { 
_sp.Play(_load12,(float) (1),(float) (1),(int) (1),(int) (0),_sld12);}
else {
_sp.Stop((int) (_play12));
_play12 = _sp.Play(_load12,(float) (1),(float) (1),(int) (1),(int) (-1),_sld12);};
 break;
case (int) (13):
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("'"+BA.ObjectToString(_value)+"'    speed : "+BA.NumberToString(_sld13)));
if (anywheresoftware.b4a.keywords.Common.Not(_chk13)) { 
_sp.Play(_load13,(float) (1),(float) (1),(int) (1),(int) (0),_sld13);}
else {
_sp.Stop((int) (_play13));
_play13 = _sp.Play(_load13,(float) (1),(float) (1),(int) (1),(int) (-1),_sld13);};
 break;
case (int) (14):
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("'"+BA.ObjectToString(_value)+"'    speed : "+BA.NumberToString(_sld14)));
if (anywheresoftware.b4a.keywords.Common.Not(_chk14)) { 
_sp.Play(_load14,(float) (1),(float) (1),(int) (1),(int) (0),_sld14);}
else {
_sp.Stop((int) (_play14));
_play14 = _sp.Play(_load14,(float) (1),(float) (1),(int) (1),(int) (-1),_sld14);};
 break;
case (int) (15):
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("'"+BA.ObjectToString(_value)+"'    speed : "+BA.NumberToString(_sld15)));
if (anywheresoftware.b4a.keywords.Common.Not(_chk15)) { 
_sp.Play(_load15,(float) (1),(float) (1),(int) (1),(int) (0),_sld15);}
else {
_sp.Stop((int) (_play15));
_play15 = _sp.Play(_load15,(float) (1),(float) (1),(int) (1),(int) (-1),_sld15);};
 break;
case (int) (16):
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("'"+BA.ObjectToString(_value)+"'    speed : "+BA.NumberToString(_sld16)));
if (anywheresoftware.b4a.keywords.Common.Not(_chk16)) { 
_sp.Play(_load16,(float) (1),(float) (1),(int) (1),(int) (0),_sld16);}
else {
_sp.Stop((int) (_play16));
_play16 = _sp.Play(_load16,(float) (1),(float) (1),(int) (1),(int) (-1),_sld16);};
 break;
case (int) (17):
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("'"+BA.ObjectToString(_value)+"'    speed : "+BA.NumberToString(_sld17)));
if (anywheresoftware.b4a.keywords.Common.Not(_chk17)) { 
_sp.Play(_load17,(float) (1),(float) (1),(int) (1),(int) (0),_sld17);}
else {
_sp.Stop((int) (_play17));
_play17 = _sp.Play(_load17,(float) (1),(float) (1),(int) (1),(int) (-1),_sld17);};
 break;
case (int) (18):
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("'"+BA.ObjectToString(_value)+"'    speed : "+BA.NumberToString(_sld18)));
if (anywheresoftware.b4a.keywords.Common.Not(_chk18)) { 
_sp.Play(_load18,(float) (1),(float) (1),(int) (1),(int) (0),_sld18);}
else {
_sp.Stop((int) (_play18));
_play18 = _sp.Play(_load18,(float) (1),(float) (1),(int) (1),(int) (-1),_sld18);};
 break;
case (int) (19):
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("'"+BA.ObjectToString(_value)+"'    speed : "+BA.NumberToString(_sld19)));
if (anywheresoftware.b4a.keywords.Common.Not(_chk19)) { 
_sp.Play(_load19,(float) (1),(float) (1),(int) (1),(int) (0),_sld19);}
else {
_sp.Stop((int) (_play19));
_play19 = _sp.Play(_load19,(float) (1),(float) (1),(int) (1),(int) (-1),_sld19);};
 break;
case (int) (20):
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("'"+BA.ObjectToString(_value)+"'    speed : "+BA.NumberToString(_sld20)));
if (anywheresoftware.b4a.keywords.Common.Not(_chk20)) { 
_sp.Play(_load20,(float) (1),(float) (1),(int) (1),(int) (0),_sld20);}
else {
_sp.Stop((int) (_play20));
_play20 = _sp.Play(_load20,(float) (1),(float) (1),(int) (1),(int) (-1),_sld20);};
 break;
case (int) (21):
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("'"+BA.ObjectToString(_value)+"'    speed : "+BA.NumberToString(_sld21)));
if (anywheresoftware.b4a.keywords.Common.Not(_chk21)) { 
_sp.Play(_load21,(float) (1),(float) (1),(int) (1),(int) (0),_sld21);}
else {
_sp.Stop((int) (_play21));
_play21 = _sp.Play(_load21,(float) (1),(float) (1),(int) (1),(int) (-1),_sld21);};
 break;
case (int) (22):
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("'"+BA.ObjectToString(_value)+"'    speed : "+BA.NumberToString(_sld22)));
if (anywheresoftware.b4a.keywords.Common.Not(_chk22)) { 
_sp.Play(_load22,(float) (1),(float) (1),(int) (1),(int) (0),_sld22);}
else {
_sp.Stop((int) (_play22));
_play22 = _sp.Play(_load22,(float) (1),(float) (1),(int) (1),(int) (-1),_sld22);};
 break;
case (int) (23):
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("'"+BA.ObjectToString(_value)+"'    speed : "+BA.NumberToString(_sld23)));
if (anywheresoftware.b4a.keywords.Common.Not(_chk23)) { 
_sp.Play(_load23,(float) (1),(float) (1),(int) (1),(int) (0),_sld23);}
else {
_sp.Stop((int) (_play23));
_play23 = _sp.Play(_load23,(float) (1),(float) (1),(int) (1),(int) (-1),_sld23);};
 break;
case (int) (24):
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("'"+BA.ObjectToString(_value)+"'    speed : "+BA.NumberToString(_sld24)));
if (anywheresoftware.b4a.keywords.Common.Not(_chk24)) { 
_sp.Play(_load24,(float) (1),(float) (1),(int) (1),(int) (0),_sld24);}
else {
_sp.Stop((int) (_play24));
_play24 = _sp.Play(_load24,(float) (1),(float) (1),(int) (1),(int) (-1),_sld24);};
 break;
case (int) (25):
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("'"+BA.ObjectToString(_value)+"'    speed : "+BA.NumberToString(_sld25)));
if (anywheresoftware.b4a.keywords.Common.Not(_chk25)) { 
_sp.Play(_load25,(float) (1),(float) (1),(int) (1),(int) (0),_sld25);}
else {
_sp.Stop((int) (_play25));
_play25 = _sp.Play(_load25,(float) (1),(float) (1),(int) (1),(int) (-1),_sld25);};
 break;
case (int) (26):
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("'"+BA.ObjectToString(_value)+"'    speed : "+BA.NumberToString(_sld26)));
if (anywheresoftware.b4a.keywords.Common.Not(_chk26)) { 
_sp.Play(_load26,(float) (1),(float) (1),(int) (1),(int) (0),_sld26);}
else {
_sp.Stop((int) (_play26));
_play26 = _sp.Play(_load26,(float) (1),(float) (1),(int) (1),(int) (-1),_sld26);};
 break;
}
;
return "";
}
/**
 * Builds one row: a panel placed at 0,0, sized width by height and filled from the CellItem
 * layout. The caption is written through _label1, which the layout load has just pointed at this
 * row's label. The text must therefore be set after LoadLayout and before the next row is built.
 * The panel is returned for clv2 to wrap and add.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _createlistitem(String _text,int _width,int _height) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.SetLayout((int) (0),(int) (0),_width,_height);
_p.LoadLayout("CellItem",mostCurrent.activityBA);
mostCurrent._label1.setText(BA.ObjectToCharSequence(_text));
return _p;
}
/**
 * Runs on every creation of the activity, before activity_create, through the globals event that
 * initializeGlobals raises. It creates fresh wrappers for the views the layout uses and resets the
 * speeds and loop flags. Sound ids and stream ids are left alone because they belong to the
 * process.
 */
public static String  _globals() throws Exception{
mostCurrent._adview1 = new AdViewWrapper();
mostCurrent._clv1 = new it.valnoza.xpsoundmaker.customlistview();
mostCurrent._clv2 = new it.valnoza.xpsoundmaker.customlistview();
mostCurrent._label1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_sld0 = 0;
_sld1 = 0;
_sld2 = 0;
_sld3 = 0;
_sld4 = 0;
_sld5 = 0;
_sld6 = 0;
_sld7 = 0;
_sld8 = 0;
_sld9 = 0;
_sld10 = 0;
_sld11 = 0;
_sld12 = 0;
_sld13 = 0;
_sld14 = 0;
_sld15 = 0;
_sld16 = 0;
_sld17 = 0;
_sld18 = 0;
_sld19 = 0;
_sld20 = 0;
_sld21 = 0;
_sld22 = 0;
_sld23 = 0;
_sld24 = 0;
_sld25 = 0;
_sld26 = 0;
_chk0 = false;
_chk1 = false;
_chk2 = false;
_chk3 = false;
_chk4 = false;
_chk5 = false;
_chk6 = false;
_chk7 = false;
_chk8 = false;
_chk9 = false;
_chk10 = false;
_chk11 = false;
_chk12 = false;
_chk13 = false;
_chk14 = false;
_chk15 = false;
_chk16 = false;
_chk17 = false;
_chk18 = false;
_chk19 = false;
_chk20 = false;
_chk21 = false;
_chk22 = false;
_chk23 = false;
_chk24 = false;
_chk25 = false;
_chk26 = false;
mostCurrent._sld = new anywheresoftware.b4a.objects.B4XViewWrapper();
return "";
}
/**
 * True from onCreate or onResume until onPause, since onPause clears mostCurrent.
 */
public static boolean isAnyActivityVisible() {
    return mostCurrent != null;
}
/**
 * Runs _process_globals at most once per process. A checked exception from it is rethrown
 * unchecked so that callers need not declare it. The flag is set before the call, so a failing
 * first run is not retried.
 */
public static void initializeProcessGlobals() {
    if (!processGlobalsRun) {
        processGlobalsRun = true;
        try {
            _process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
/**
 * Creates the shared pool object and zeroes every sound id and stream id. It does not initialize
 * or load the pool; activity_create does that when its first-time flag is true, which is the case
 * on the first creation after this runs.
 */
public static String  _process_globals() throws Exception{
_sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_load0 = 0;
_load1 = 0;
_load2 = 0;
_load3 = 0;
_load4 = 0;
_load5 = 0;
_load6 = 0;
_load7 = 0;
_load8 = 0;
_load9 = 0;
_load10 = 0;
_load11 = 0;
_load12 = 0;
_load13 = 0;
_load14 = 0;
_load15 = 0;
_load16 = 0;
_load17 = 0;
_load18 = 0;
_load19 = 0;
_load20 = 0;
_load21 = 0;
_load22 = 0;
_load23 = 0;
_load24 = 0;
_load25 = 0;
_load26 = 0;
_play0 = 0;
_play1 = 0;
_play2 = 0;
_play3 = 0;
_play4 = 0;
_play5 = 0;
_play6 = 0;
_play7 = 0;
_play8 = 0;
_play9 = 0;
_play10 = 0;
_play11 = 0;
_play12 = 0;
_play13 = 0;
_play14 = 0;
_play15 = 0;
_play16 = 0;
_play17 = 0;
_play18 = 0;
_play19 = 0;
_play20 = 0;
_play21 = 0;
_play22 = 0;
_play23 = 0;
_play24 = 0;
_play25 = 0;
_play26 = 0;
return "";
}
/**
 * Stores a row slider's new value as that row's speed. The row is found from the sending view, and
 * its slider, view 3 of the panel, is kept in _sld. The stored speed is used only by the next
 * click on that row. _userchanged is not checked, so values set from code are stored as well.
 */
public static String  _sld_valuechanged(int _value,boolean _userchanged) throws Exception{
int _index = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
_index = mostCurrent._clv2._getitemfromview((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_p = mostCurrent._clv2._getpanel(_index);
mostCurrent._sld = _p.GetView((int) (3));
switch (_index) {
case (int) (0):
_sld0 = _value;
 break;
case (int) (1):
_sld1 = _value;
 break;
case (int) (2):
_sld2 = _value;
 break;
case (int) (3):
_sld3 = _value;
 break;
case (int) (4):
_sld4 = _value;
 break;
case (int) (5):
_sld5 = _value;
 break;
case (int) (6):
_sld6 = _value;
 break;
case (int) (7):
_sld7 = _value;
 break;
case (int) (8):
_sld8 = _value;
 break;
case (int) (9):
_sld9 = _value;
 break;
case (int) (10):
_sld10 = _value;
 break;
case (int) (11):
_sld11 = _value;
 break;
case (int) (12):
_sld12 = _value;
 break;
case (int) (13):
_sld13 = _value;
 break;
case (int) (14):
_sld14 = _value;
 break;
case (int) (15):
_sld15 = _value;
 break;
case (int) (16):
_sld16 = _value;
 break;
case (int) (17):
_sld17 = _value;
 break;
case (int) (18):
_sld18 = _value;
 break;
case (int) (19):
_sld19 = _value;
 break;
case (int) (20):
_sld20 = _value;
 break;
case (int) (21):
_sld21 = _value;
 break;
case (int) (22):
_sld22 = _value;
 break;
case (int) (23):
_sld23 = _value;
 break;
case (int) (24):
_sld24 = _value;
 break;
case (int) (25):
_sld25 = _value;
 break;
case (int) (26):
_sld26 = _value;
 break;
}
;
return "";
}

/**
 * Raises the globals event at once, which reaches _globals. afterFirstLayout calls it after
 * initializeProcessGlobals and before activity_create, so the view wrappers exist when the layout
 * is loaded.
 */
private static void initializeGlobals() {
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}

/**
 * Forwards each permission result to activity_permissionresult as the permission name and a
 * granted flag.
 */
@Override
public void onRequestPermissionsResult(int requestCode,
    String[] permissions, int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
    	Object[] o;
    	// Every code other than PERMISSION_GRANTED is passed on as false. One event is raised per
    	// permission, in array order.
    	if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
    		o = new Object[] {permissions[i], true};
    	else
    		o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        
    }
    
}
/**
 * Collects items that subs add before the menu is built. The list is created on the first add, so
 * an activity without items keeps null and onCreateOptionsMenu shows no menu.
 */
@Override
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
/**
 * Builds the options menu from menuItems. The home button is enabled by reflection only when an
 * activity_actionbarhomeclick sub exists, and a hook that returns true skips the rest. Each item
 * gets its title and icon, is shown in the action bar when requested and room allows, and raises
 * its event name in lower case followed by _click when picked. The method returns false when there
 * are no items.
 */
@Override
 	public boolean onCreateOptionsMenu(Menu menu) {
         super.onCreateOptionsMenu(menu);
 		try {
             if (processBA.subExists("activity_actionbarhomeclick")) {
                 Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                     getClass().getMethod("getActionBar").invoke(this), true);
             }
         } catch (Exception e) {
             e.printStackTrace();
         }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction exists only from Honeycomb on, so it is called by reflection behind
            // the version check. A failure is printed, and the item is still added and listened
            // to.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 /**
  * The home button raises activity_actionbarhomeclick and consumes the selection. Any other id
  * goes to the platform's default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Lets a hook adjust the menu before each display, and returns true so that the menu is shown.
 */
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * Forwards start to the hooks only. No sub is raised.
  */
 @Override
 protected void onStart() {
     super.onStart();
	    processBA.runHook("onstart", this, null);
}
 /**
  * Forwards stop to the hooks only. No sub is raised.
  */
 @Override
 protected void onStop() {
    super.onStop();
	    processBA.runHook("onstop", this, null);
}
    /**
     * Raises activity_windowfocuschanged, with the focus flag, only when that sub exists.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu item click into the item's click event, with the item's title as the sender. It
	 * returns true to mark the click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Cached results of subExists, looked up on the first key event. Null means the check has not
     * been made yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * A hook gets the key first. If activity_keypress exists, Back on API 18 and later is posted
	 * to the handler and consumed at once, so the sub runs after this callback returns. Other keys
	 * run the sub directly and are consumed when it handles them. Everything else falls through to
	 * the platform.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress for one key code. A null or true result counts as handled. A false
	 * result finishes the activity for Back, and for any other key returns false so that onKeyDown
	 * passes the key on.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * Same rule as onKeyDown without the deferral: a hook first, then activity_keyup, where a null
     * or true result consumes the key.
     */
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Stores the new intent so that later getIntent calls see it, then tells the hooks.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Returns early when afterFirstLayout has not run, since no activity_create has been raised
     * yet. Otherwise it dismisses open message boxes, raises activity_pause with UserClosed equal
     * to isFinishing, marks the process paused and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance paused without finishing is remembered, so that the next onCreate can
        // finish it. A finishing instance is already going away.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
		processBA.runHook("onpause", this, null);
	}
	/**
	 * Clears previousOne, then tells the hooks.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
		processBA.runHook("ondestroy", this, null);
	}
    /**
     * Marks this instance as current. The resume event is posted rather than raised, so it runs
     * after this callback. During the first creation activityBA is still null, and
     * afterFirstLayout raises activity_resume itself.
     */
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        Msgbox.isDismissing = false;
		if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
			ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
		}
        processBA.runHook("onresume", this, null);		
	}
    /**
     * Holds the activity weakly. When run, it raises activity_resume only if that activity is
     * still current, so a resume queued before a quick pause, or before a newer instance took
     * over, is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Passes the result to processBA, then to the hooks with only the request code and result
	 * code.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
        }
    /**
     * Polls every 5 ms until the current instance's layout has a width, then fixes the layout to
     * its measured size and calls afterFirstLayout. It stops without rescheduling when the first
     * layout is already done or no instance is current.
     */
    static class WaitForLayout implements Runnable {
		@Override
		public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Sets the layout params to the measured pixel size, for example 1080 by 1920, instead
            // of whatever sizing they had before.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
    /**
     * Second stage of creation, done only for the current instance. It builds the activity BA on
     * the measured layout, wraps the activity under the event prefix activity, then runs process
     * globals, globals, activity_create and activity_resume in that order. The order matters:
     * _activity_create uses _sp from the process globals and the view wrappers from _globals.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "it.valnoza.xpsoundmaker", "it.valnoza.xpsoundmaker.main");
        // Shared as a weak reference so that the process-level BA does not keep this activity's BA
        // alive after the activity is gone.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the shell receives SHELL on the first creation and CREATE with the objects
        // it needs, and the activity wrapper is then reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);		
			processBA.raiseEvent2(null, true, "CREATE", true, "it.valnoza.xpsoundmaker.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);

				
        // isFirst is cleared only after activity_create has seen true, so the first creation is
        // the one that initializes the pool and loads the sounds.
        isFirst = false;
		// If this instance stopped being current during activity_create, for instance because
		// onPause cleared mostCurrent, no resume is raised for it.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
                // Rebuilds the options menu so that items added during activity_create appear. The
                // method exists from Honeycomb on and is called by reflection.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
             try {
                 Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
                 e.printStackTrace();
             }
		}
        
    }
}
