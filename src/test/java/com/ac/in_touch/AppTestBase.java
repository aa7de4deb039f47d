package com.ac.in_touch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the loopback stand-ins (stubs/run.sh) once for the whole run, points the app's addresses
 * at them, and runs AsyncTasks in place so that each job finishes before the test reads it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	@BeforeClass
	public static void startStandIns() throws Exception {
		if (System.getProperty("test.serviceURL") == null) {
			Process process = new ProcessBuilder("bash", "stubs/run.sh", "" + freePort(), "" + freePort())
					.redirectError(ProcessBuilder.Redirect.DISCARD).start();
			BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
			for (int i = 0; i < 2; i++) {
				String[] line = reader.readLine().split("=", 2);
				System.setProperty("test." + line[0], line[1]);
			}
			Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
		}
		// Alarm.getData copies the database to the device's own folder, which the host lacks.
		new File("/data/data/com.ac.in_touch/databases").mkdirs();
	}

	static int freePort() throws Exception {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	@Before
	public void pointAtStandIns() {
		CompanyInfo.serviceURL = System.getProperty("test.serviceURL");
		CompanyInfo.occassionURL = System.getProperty("test.occassionURL");
		SplashTouchActivity.URL = CompanyInfo.serviceURL;
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/** Builds and shows the activity that the given one started last. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T follow(Activity from) throws Exception {
		Intent next = shadowOf(from).getNextStartedActivity();
		Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
		return Robolectric.buildActivity(type, next).setup().visible().get();
	}

	/** Taps the grid item with this label, as a user would. */
	static void tap(Activity activity, String label) {
		GridView grid = activity.findViewById(R.id.gridView1);
		ListAdapter adapter = grid.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			if (label.equals(adapter.getItem(i))) {
				View row = adapter.getView(i, null, grid);
				grid.performItemClick(row, i, i);
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
		}
		throw new AssertionError("no grid item " + label);
	}
}
