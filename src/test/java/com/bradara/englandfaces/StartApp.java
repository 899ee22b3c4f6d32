/*
 * Launches MainActivity under Robolectric on a 360 by 640 dp screen, draws its window into a
 * bitmap and saves it as a PNG. Native graphics mode makes the drawing real rather than a no-op.
 */
package com.bradara.englandfaces;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app: Robolectric, the host here, creates MainActivity as a phone would, and the
 * screen it shows is written to target/screen.png. Run with: mvn -q test -Dtest=StartApp
 * Robolectric's MediaPlayer stands in for the sound; it plays only sounds it has media info for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		// Every sound is given 1000 ms of length so the players the activity creates can be
		// prepared.
		ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		View screen = activity.getWindow().getDecorView();
		// The decor view's measured size follows the screen qualifiers in @Config.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// The path is relative to the working directory.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			// PNG is lossless, so the quality value has no effect.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
