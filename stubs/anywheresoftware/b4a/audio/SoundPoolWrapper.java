// Stand-in for the Basic-for-Android runtime: short sounds played through android.media.SoundPool.
package anywheresoftware.b4a.audio;

import android.media.SoundPool;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class SoundPoolWrapper extends AbsObjectWrapper<SoundPool> {

	public void Initialize(int maxStreams) {
		setObject(new SoundPool.Builder().setMaxStreams(maxStreams).build());
	}

	/**
	 * Loads a sound file and returns its load id. SoundPool loads from a path, so a file of the
	 * assets is first copied to the cache folder.
	 */
	public int Load(String dir, String fileName) throws Exception {
		File file = new File(dir, fileName);
		if (dir.equals(Common.File.getDirAssets())) {
			file = new File(BA.applicationContext.getCacheDir(), fileName);
			if (!file.exists()) {
				try (InputStream in = BA.applicationContext.getAssets().open(fileName)) {
					Files.copy(in, file.toPath());
				}
			}
		}
		return getObject().load(file.getPath(), 1);
	}

	public int Play(int loadId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
		return getObject().play(loadId, leftVolume, rightVolume, priority, loop, rate);
	}

	public void Stop(int streamId) {
		getObject().stop(streamId);
	}
}
