/*
 * Starts the app the way the launcher does and follows it from the splash to the main menu. It
 * looks up the launcher activity labelled app_name and builds it with the launch intent. It then
 * advances the main looper two seconds so the splash finishes and opens MainMenu. It checks the
 * menu's seven grid entries and its repeating alarm, then draws the menu's window into a PNG.
 * NATIVE graphics mode is what makes that drawing produce real pixels.
 */
package com.ac.in_touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, as the launcher makes it from the "In Touch" entry. Also the README's start
 * command: it writes the main menu's screenshot to target/main-menu.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTestBase {

	@Test
	public void launcherOpensMainMenuWhichSchedulesTheAlarm() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		PackageManager packages = app.getPackageManager();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		ActivityInfo entry = null;
		// If several launcher entries carry the label, the last one found is used.
		for (ResolveInfo info : packages.queryIntentActivities(launch, 0)) {
			if (app.getString(R.string.app_name).contentEquals(info.loadLabel(packages))) {
				entry = info.activityInfo;
			}
		}
		assertNotNull("no launcher entry labelled " + app.getString(R.string.app_name), entry);
		launch.setClassName(entry.packageName, entry.name);
		// The class comes from the manifest entry, so the test follows whichever activity the
		// launcher entry names.
		Activity splash = Robolectric.buildActivity(Class.forName(entry.name).asSubclass(Activity.class), launch).setup().get();
		// Runs everything posted with a delay of up to two seconds; the splash must have finished
		// by then.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue(splash.isFinishing());

		MainMenu menu = follow(splash);
		GridView grid = menu.findViewById(R.id.gridView1);
		assertEquals(7, grid.getAdapter().getCount());
		AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		// 1000 * 60 * 60 * 6 = 21,600,000 ms, a six-hour repeat.
		assertEquals(1000 * 60 * 60 * 6, shadowOf(alarms).getNextScheduledAlarm().getIntervalMs());

		View screen = menu.getWindow().getDecorView();
		// createBitmap throws if the decor view has not been laid out to a nonzero size.
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		// The target folder must already exist, or the stream cannot be opened.
		try (FileOutputStream out = new FileOutputStream(new File("target", "main-menu.png"))) {
			// PNG is lossless, so the quality argument of 100 has no effect.
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
