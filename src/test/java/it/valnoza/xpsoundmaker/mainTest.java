/*
 * Drives the main activity under Robolectric and checks what a user would see and hear: the rows
 * from layout "1", the title text, "B4A" log lines, the banner view and SoundPool plays. Before
 * each test, newProcess resets main.isFirst and then start() builds, resumes and idles a fresh
 * activity. The row helpers walk the view tree by position. Play checks read Robolectric's
 * SoundPool record by the cache path that each sound was loaded from.
 */
package it.valnoza.xpsoundmaker;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSoundPool.Playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class mainTest {
	/**
	 * Kept so that a test can pause or resume the same activity later. start() replaces it.
	 */
	private ActivityController<main> controller;
	private main activity;

	@Before
	public void newProcess() {
		// The test runner keeps main's statics between tests; each test starts as a new process.
		main.isFirst = true;
		activity = start();
	}

	/**
	 * setup() runs create, start and resume. A second call, as in the recreate test, builds a new
	 * activity in the same process.
	 */
	private main start() {
		controller = Robolectric.buildActivity(main.class).setup();
		idle();
		return controller.get();
	}

	private static void idle() {
		// Moves the simulated clock on one second and runs every task that is due by then,
		// including posted events.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/** Layout "1": clv2's panel holds a scroll view, which holds the column of rows. */
	private static ViewGroup row(main activity, int index) {
		// Child 0 of the activity's layout is clv2's base panel. Its child 0 is the scroll view,
		// whose child 0 is the column, so row(a, 5) is the sixth panel.
		ViewGroup clv2 = (ViewGroup) activity.layout.getChildAt(0);
		return (ViewGroup) ((ViewGroup) ((ViewGroup) clv2.getChildAt(0)).getChildAt(0)).getChildAt(index);
	}

	private ViewGroup row(int index) {
		return row(activity, index);
	}

	private static String log() {
		// Messages are joined in log order, so endsWith checks the latest line.
		return ShadowLog.getLogsForTag("B4A").stream().map(item -> item.msg).collect(Collectors.joining("\n"));
	}

	private static List<Playback> playbacks(String file) {
		// SoundPoolWrapper.Load copies asset sounds into the cache folder and loads them from
		// there, so plays are recorded under paths such as cache/DING.wav.
		String path = new File(RuntimeEnvironment.getApplication().getCacheDir(), file).getPath();
		return shadowOf(main._sp.getObject()).getPathPlaybacks(path);
	}

	private static void assertPlayed(String file, int loop, float rate) {
		List<Playback> played = playbacks(file);
		// Only the latest play is checked. A file that was never played makes get(-1) throw.
		Playback last = played.get(played.size() - 1);
		// As in SoundPool.play, a loop of 0 plays once and -1 repeats until stopped.
		assertEquals(loop, last.loop);
		assertEquals(rate, last.rate, 0);
	}

	@Test
	public void startShowsTheRowsLoadsTheSoundsAndPlacesTheBanner() throws Exception {
		ViewGroup column = (ViewGroup) row(0).getParent();
		assertEquals(27, column.getChildCount());
		assertEquals("BALLOON", ((TextView) row(0).getChildAt(0)).getText().toString());
		assertEquals("RING RING", ((TextView) row(22).getChildAt(0)).getText().toString());
		HashSet<Integer> loadIds = new HashSet<Integer>();
		// The _load0.._load26 ids go into a set and 0 is then removed. A size of 27 therefore
		// means 27 distinct nonzero ids, and a duplicate or a zero gives fewer.
		for (int i = 0; i < 27; i++)
			loadIds.add(main.class.getField("_load" + i).getInt(null));
		loadIds.remove(0);
		assertEquals(27, loadIds.size());
		assertEquals(1, main._sld26);
		View banner = activity.layout.getChildAt(activity.layout.getChildCount() - 1);
		float density = activity.getResources().getDisplayMetrics().density;
		// The banner is 90 dip high, for example 180 pixels at density 2. It sits flush with the
		// bottom and spans the full width.
		assertEquals(Math.round(90 * density), banner.getHeight());
		assertEquals(activity.layout.getHeight(), banner.getBottom());
		assertEquals(activity.layout.getWidth(), banner.getWidth());
		assertTrue(log().contains("** Activity (main) Create, isFirst = true **"));
	}

	@Test
	public void tapPlaysTheRowsSoundOnceAtItsSpeed() {
		// Clicking a row panel fires customlistview's listener, which raises the item-click event
		// with the row's index.
		row(5).performClick();
		assertEquals("'DING'    speed : 1", activity.getTitle().toString());
		assertEquals(1, playbacks("DING.wav").size());
		assertPlayed("DING.wav", 0, 1);
		row(22).performClick();
		assertEquals("'RING RING'    speed : 1", activity.getTitle().toString());
		assertPlayed("RINGRING.wav", 0, 1);
	}

	@Test
	public void loopFlagLoopsTheRowUntilUnticked() {
		// Child 2 of a row is its CheckBox. Clicking it toggles it and raises _checkedchange.
		row(2).getChildAt(2).performClick();
		assertTrue(main._chk2);
		row(2).performClick();
		// Two taps with the flag set give two plays, each with loop -1.
		row(2).performClick();
		assertEquals(2, playbacks("BATTERY LOW.wav").size());
		assertPlayed("BATTERY LOW.wav", -1, 1);
		assertEquals(1, main._play2);
		row(3).performClick();
		assertPlayed("CRITICAL STOP.wav", 0, 1);
		row(2).getChildAt(2).performClick();
		assertFalse(main._chk2);
		row(2).performClick();
		assertPlayed("BATTERY LOW.wav", 0, 1);
	}

	@Test
	public void sliderSetsTheRowsRate() {
		((SeekBar) row(4).getChildAt(3)).setProgress(2);
		// The setProgress(2) above on child 3, the SeekBar, raised _valuechanged. This row then
		// plays at rate 2, while row 6 keeps rate 1.
		row(4).performClick();
		assertEquals("'DEFAULT'    speed : 2", activity.getTitle().toString());
		assertPlayed("DEFAULT.wav", 0, 2);
		row(6).performClick();
		assertPlayed("ERROR.wav", 0, 1);
	}

	@Test
	public void button1MarksItsRowAndLogsTheTickedRows() {
		// Child 1 is the row's Button. Its click writes "Clicked!" into the label, child 0, and
		// logs the ticked rows, which is an empty list here.
		row(7).getChildAt(1).performClick();
		assertEquals("Clicked!", ((TextView) row(7).getChildAt(0)).getText().toString());
		assertTrue(log().endsWith("Checked items : []"));
		row(3).getChildAt(2).performClick();
		row(1).getChildAt(2).performClick();
		row(0).getChildAt(1).performClick();
		assertEquals("Clicked!", ((TextView) row(0).getChildAt(0)).getText().toString());
		assertEquals("BATTERY CRITICAL", ((TextView) row(1).getChildAt(0)).getText().toString());
		// Names come in row order, row 1 before row 3, although they were ticked the other way
		// round.
		assertTrue(log().endsWith("Checked items : [BATTERY CRITICAL, CRITICAL STOP]"));
	}

	@Test
	public void pauseAndResumeReachTheBanner() {
		controller.pause();
		assertTrue(log().contains("** Activity (main) Pause, UserClosed = false **"));
		assertTrue(activity._adview1.paused);
		controller.resume();
		idle();
		assertFalse(activity._adview1.paused);
		assertTrue(log().endsWith("** Activity (main) Resume **"));
	}

	@Test
	public void recreateKeepsTheSoundsAndResetsTheRows() {
		row(0).getChildAt(2).performClick();
		((SeekBar) row(0).getChildAt(3)).setProgress(2);
		Object pool = main._sp.getObject();
		int lastLoad = main._load26;
		// The paused first activity is then left behind by a second start in the same process.
		// That start sees isFirst false, so the pool and the load ids stay, while the row state
		// returns to its defaults.
		controller.pause();
		main second = start();
		assertTrue(activity.isFinishing());
		assertTrue(log().contains("** Activity (main) Create, isFirst = false **"));
		assertSame(pool, main._sp.getObject());
		assertEquals(lastLoad, main._load26);
		assertEquals(1, main._sld0);
		assertFalse(main._chk0);
		assertEquals(27, ((ViewGroup) row(second, 0).getParent()).getChildCount());
	}

	@Test
	public void backFinishesTheActivity() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// The up event carries FLAG_TRACKING so that it counts as the end of a tracked back press.
		activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0, 0, 0, 0, KeyEvent.FLAG_TRACKING));
		assertTrue(activity.isFinishing());
		controller.pause();
		assertTrue(log().contains("** Activity (main) Pause, UserClosed = true **"));
	}

	@Test
	public void bannerReportsItsLoadThroughTheAdPrefix() {
		// The ad stub's LoadAd always posts _failedtoreceivead with "No ad network". Seeing the
		// line proves the event reached main's handler.
		assertTrue(log().contains("failed received Ad Banner: No ad network"));
	}
}
