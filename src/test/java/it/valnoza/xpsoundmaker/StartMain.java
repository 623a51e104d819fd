/*
 * Builds main through create, start and resume, then runs a second of queued main-looper work.
 * Only after that does it draw the decor view into an ARGB bitmap and compress it at full quality.
 * ShadowLog is pointed at standard output first, so the app's "B4A" lines print during the run.
 */
package it.valnoza.xpsoundmaker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/** Starts main as a device would, prints its log and writes its window to target/main.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartMain {
	@Test
	public void start() throws Exception {
		ShadowLog.stream = System.out;
		main activity = Robolectric.buildActivity(main.class).setup().get();
		// Events that are posted to the main handler run here, for example the banner's
		// failed-load event sent by BA.raiseEventFromUI.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		View window = activity.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size. Bitmap.createBitmap throws if either
		// size is zero, so the activity must already be laid out.
		Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(bitmap));
		// FileOutputStream does not create folders, so target must exist.
		try (FileOutputStream out = new FileOutputStream("target/main.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Window written to target/main.png");
	}
}
