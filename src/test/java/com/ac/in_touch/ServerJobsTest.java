/*
 * Drives the app's server jobs under Robolectric and checks what the user would see: the occasion
 * grid and its image screen, the SyncImages download, the update button and the alarm's notices
 * opened through MyNotification, and the Mobile_Transfer form's checks and replies. The helpers
 * share the application context and the notification manager. The alarm helper swaps the static
 * CompanyInfo.updateProductName and puts it back. Results posted back to the main thread only land
 * after ShadowLooper.idleMainLooper(), so each job is followed by one.
 */
package com.ac.in_touch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import util.SyncImages;

/**
 * The jobs that talk to a server: the occasion images, the update check and the mobile transfer,
 * each against the loopback stand-ins.
 */
public class ServerJobsTest extends AppTestBase {

	/**
	 * The application context that the alarm receives and that supplies the notification manager.
	 */
	private final Context app = RuntimeEnvironment.getApplication();

	@Test
	public void occasionShowsTheImagesTheMainMenuSynced() throws Exception {
		// Starting the menu starts the image sync, so its progress dialog is the latest one shown.
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().visible().get();
		ProgressDialog sync = (ProgressDialog) ShadowDialog.getLatestDialog();
		// The dialog has already closed, so the sync has finished and the grid below counts every
		// synced image.
		assertFalse(sync.isShowing());
		tap(menu, "Greeting");
		Greetings greetings = follow(menu);
		tap(greetings, "Occasion");
		OccasionsActivity occasions = follow(greetings);

		List<String> served = Files.readAllLines(new File("stubs/occassion/images.txt").toPath());
		// The grid has one cell per line of the served index.
		assertEquals(served.size(), ((GridView) occasions.findViewById(R.id.gridView1)).getCount());
		tap(occasions, "Holi");
		ImageActivity image = follow(occasions);
		// The image screen gets the chosen file's path, not the bitmap, under the "bitmap" key of
		// the "bundle" extra.
		String bitmap = image.getIntent().getBundleExtra("bundle").getString("bitmap");
		assertTrue(bitmap.endsWith("/occassions/holi.png"));
		// The cast fails unless the image was set as a bitmap background.
		BitmapDrawable shown = (BitmapDrawable) image.findViewById(R.id.layoutImage).getBackground();
		assertNotNull(shown.getBitmap());
	}

	@Test
	public void syncFetchesOnlyTheImagesItsIndexLacks() throws Exception {
		SyncImages sync = new SyncImages();
		File folder = new File(sync.getImageDirectory(), "occassions");
		// The local index and files are laid out here the way a previous sync would have left
		// them.
		folder.mkdirs();
		// holi.png is listed but missing, as after a failed download; new_year.png is not listed.
		Files.write(new File(folder, "images.txt").toPath(), "diwali.png\tDiwali\nholi.png\tHoli\n".getBytes());
		// diwali.png is listed and present, so a sync that keeps present files must leave these
		// bytes alone.
		Files.write(new File(folder, "diwali.png").toPath(), "kept".getBytes());

		sync.downloadOccassions();
		// Runs the work the download posts back to the main thread before any file is checked.
		ShadowLooper.idleMainLooper();
		assertEquals("kept", new String(Files.readAllBytes(new File(folder, "diwali.png").toPath())));
		// Both the listed-but-missing file and the unlisted one must now match the served copies
		// byte for byte.
		for (String image : new String[] { "holi.png", "new_year.png" }) {
			assertArrayEquals(Files.readAllBytes(new File("stubs/occassion", image).toPath()),
					Files.readAllBytes(new File(folder, image).toPath()));
		}
		// 3 is diwali.png and holi.png from the local index plus new_year.png from the server.
		assertEquals(3, sync.getOccassionImages().size());
	}

	/**
	 * Returns the first notification posted, or null when none was posted. Callers treat null as
	 * "no notice", so a test that calls this more than once must make every call that expects null
	 * before the first call that expects a notice.
	 */
	private Notification onlyNotification() {
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		List<Notification> all = shadowOf(manager).getAllNotifications();
		return all.isEmpty() ? null : all.get(0);
	}

	@Test
	public void updateButtonBringsTheNewerVersionNotice() throws Exception {
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		// The button opens another screen first, which follow(menu) takes before the looper runs
		// the check.
		menu.findViewById(R.id.btnUpdate).performClick();
		follow(menu);
		ShadowLooper.idleMainLooper();
		assertEquals("Checking for updates...", ShadowToast.getTextOfLatestToast());

		Notification notice = onlyNotification();
		assertEquals("A newer In-Touch is ready to install",
				shadowOf(notice).getContentText().toString());
		// Builds MyNotification from the intent saved in the notification's PendingIntent, which
		// is what tapping the notice would open.
		Intent open = shadowOf(notice.contentIntent).getSavedIntent();
		MyNotification screen = Robolectric.buildActivity(MyNotification.class, open).setup().get();
		assertEquals("A newer In-Touch is ready to install",
				((TextView) screen.findViewById(R.id.tvMessage)).getText().toString());
		// For an update notice only the update button shows; OK is hidden.
		assertEquals(View.GONE, screen.findViewById(R.id.btnOk).getVisibility());
		screen.findViewById(R.id.btnUpdate).performClick();
		Intent market = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		// The update button sends the user to the store page for the app's own package.
		assertEquals("market://details?id=com.ac.in_touch", market.getDataString());
	}

	/** What the alarm does with each kind of reply that the server keeps for a product. */
	private Notification alarmFor(String product) {
		String kept = CompanyInfo.updateProductName;
		// The alarm asks the service about whatever product this static names, so each kind of
		// reply is chosen by product name.
		CompanyInfo.updateProductName = product;
		try {
			// Calls the receiver directly rather than waiting for AlarmManager to fire.
			new Alarm().onReceive(app, new Intent(app, Alarm.class));
			ShadowLooper.idleMainLooper();
		} finally {
			// Restored in finally so that a failing call cannot leave the swapped name for later
			// tests.
			CompanyInfo.updateProductName = kept;
		}
		return onlyNotification();
	}

	@Test
	public void alarmShowsNoticesAndSkipsCurrentVersionsAndFaults() throws Exception {
		// A current-version reply and a fault for an unknown product must both post nothing; see
		// onlyNotification for why these two calls come first.
		assertNull(alarmFor("In-Touch-Current"));
		assertNull(alarmFor("Unknown Product"));

		Notification notice = alarmFor("In-Touch-Notice");
		assertEquals("Office closed on Friday", shadowOf(notice).getContentText().toString());
		MyNotification screen = Robolectric.buildActivity(MyNotification.class,
				shadowOf(notice.contentIntent).getSavedIntent()).setup().get();
		// A plain notice is the reverse of an update notice: OK shows and the update button is
		// hidden.
		assertEquals(View.VISIBLE, screen.findViewById(R.id.btnOk).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.btnUpdate).getVisibility());
	}

	/**
	 * Fills the fields in this order and leaves any remaining fields empty, so transferForm()
	 * submits a blank form. Passing more than five values overruns ids.
	 */
	private Mobile_Transfer transferForm(String... fields) {
		Mobile_Transfer form = Robolectric.buildActivity(Mobile_Transfer.class).setup().get();
		int[] ids = { R.id.name_etxt, R.id.city_etxt, R.id.mobile_etxt, R.id.old_mobile_etxt, R.id.regMobile_etxt };
		for (int i = 0; i < fields.length; i++) {
			((EditText) form.findViewById(ids[i])).setText(fields[i]);
		}
		form.findViewById(R.id.btn_register).performClick();
		// Lets the registration's reply arrive on the main thread, so the alert exists when the
		// caller reads it.
		ShadowLooper.idleMainLooper();
		return form;
	}

	private static String alert() {
		// The message of the most recent alert dialog.
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void transferShowsTheRequestIdThenRefusesTheSameMobile() {
		transferForm();
		// On a blank form the name is the first field checked.
		assertEquals("Please Enter Your Name.", alert());

		Mobile_Transfer form = transferForm("Ravi", "Surat", "9000000001", "9000000000", "9100000000");
		// (?s) lets .* run across line breaks after the ID. Only the digits of the ID are fixed.
		assertTrue(alert().matches("(?s)Transfer Request Done Successfully and Your Transfer Reqauest ID is \\d+\\. .*"));
		assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(shown -> shown instanceof ProgressDialog));
		// Pressing OK on the success alert closes the form.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(form.isFinishing());

		// The same numbers again are refused. This relies on the first request having been
		// recorded earlier in this test.
		transferForm("Ravi", "Surat", "9000000001", "9000000000", "9100000000");
		assertEquals("Yor are already registered, please contact your dealer.", alert());
	}

	@Test
	public void transferShowsWhyTheServiceCouldNotBeReached() throws Exception {
		// A port with nothing listening on it makes the connection fail, and the alert carries the
		// exception's class name.
		SplashTouchActivity.URL = "http://127.0.0.1:" + freePort() + "/";
		transferForm("Ravi", "Surat", "9000000002", "9000000000", "9100000000");
		assertTrue(alert().contains("ConnectException"));
	}

	@Test
	public void transferChecksTheFieldsInFormOrder() {
		// Each case fills every field before the bad one. "R" alone passes the name check, so the
		// city is the first field to fail.
		transferForm("R");
		assertEquals("Please Enter Your City.", alert());
		// Ten digits pass and eleven fail. The same cut-off is used for the old and dealer numbers
		// below, and "90" is too short.
		transferForm("Ravi", "S", "90000000011");
		assertEquals("Please Enter Your Valid Mobile Number.", alert());
		transferForm("Ravi", "S", "9000000001", "90");
		assertEquals("Please Enter Your Valid Old Mobile Number.", alert());
		transferForm("Ravi", "Surat", "9000000001", "9000000000", "91000000000");
		assertEquals("Please Enter Valid Dealer Mobile Number.", alert());
	}
}
