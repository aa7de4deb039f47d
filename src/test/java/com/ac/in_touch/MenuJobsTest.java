/*
 * Drives the app through Robolectric from MainMenu to check what each menu screen opens and shows.
 * Each test taps grid labels and then builds the activity from the intent that tap started. Where
 * a path needs the licence, the test first checks the refusal toast and then calls
 * Constants.saveToSP with "2" before tapping again. The base class points the service addresses at
 * local processes and runs AsyncTasks inline, so results are in place when the assertions read
 * them.
 */
package com.ac.in_touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import mixing_details.AgentCopy;
import mixing_details.AnandHeAnand;
import mixing_details.JeevanKuber;

/**
 * The main menu's screens, each reached from the main menu the way a user reaches it.
 */
public class MenuJobsTest extends AppTestBase {

	private MainMenu openMenu() {
		return Robolectric.buildActivity(MainMenu.class).setup().visible().get();
	}

	/**
	 * Makes two hops: from the main menu to the concept grid, then to the labelled concept,
	 * building each screen from the intent the previous tap started.
	 */
	private ConceptAgentActivity openConcept(String label) throws Exception {
		MainMenu menu = openMenu();
		tap(menu, "Concept");
		ConceptActivity concepts = follow(menu);
		tap(concepts, label);
		return follow(concepts);
	}

	/**
	 * Robolectric removes the intent it returns, so a second call sees the following one, and null
	 * means nothing was started since the last call.
	 */
	private static Intent started(android.app.Activity from) {
		return shadowOf(from).getNextStartedActivity();
	}

	@Test
	public void planInfoOpensThePlanImage() throws Exception {
		MainMenu menu = openMenu();
		tap(menu, "Plan Info");
		PlanInfo plans = follow(menu);
		// The label holds a space and a newline before the parenthesis and must match the grid
		// item exactly, since tap compares with equals.
		tap(plans, "842 \n(Vaya Vandana Yogana)");
		ImageActivity image = follow(plans);
		assertEquals(R.drawable.plan842, image.getIntent().getBundleExtra("bundle").getInt("image"));
		assertNotNull(image.findViewById(R.id.layoutImage).getBackground());
	}

	@Test
	public void conceptOpensFreeOnesAndLicensedOnesOnlyWithTheLicence() throws Exception {
		MainMenu menu = openMenu();
		tap(menu, "Concept");
		ConceptActivity concepts = follow(menu);

		tap(concepts, "Anand He Anand");
		ConceptAgentActivity free = follow(concepts);
		assertTrue(free.getIntent().getBundleExtra("bundle").getSerializable("agentCopy") instanceof AnandHeAnand);

		tap(concepts, "Jeevan Kuber");
		assertEquals("Only Licensed Users Are Allowed To Open This Concept.", ShadowToast.getTextOfLatestToast());
		// Without the licence, the tap only shows a toast and starts nothing.
		assertNull(started(concepts));

		// Saving "2" is what the next tap on the same grid needs to open the licensed concept.
		Constants.saveToSP(RuntimeEnvironment.getApplication(), "2");
		tap(concepts, "Jeevan Kuber");
		ConceptAgentActivity licensed = follow(concepts);
		assertTrue(licensed.getIntent().getBundleExtra("bundle").getSerializable("agentCopy") instanceof JeevanKuber);
	}

	@Test
	public void agentCopyListsOneRowPerPlan() throws Exception {
		ConceptAgentActivity concept = openConcept("Jackpot");

		shadowOf(concept).clickMenuItem(R.id.action_agentcopy);
		AgentActivity agent = follow(concept);
		// Advances the main looper by a second so work posted there within that time has run
		// before the rows are counted.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// The keys differ in case: the concept screen's bundle carries agentCopy, and this
		// screen's carries agentcopy.
		AgentCopy copy = (AgentCopy) agent.getIntent().getBundleExtra("bundle").getSerializable("agentcopy");
		TableLayout table = agent.findViewById(R.id.table);
		// One table row per plan, so two rows for Jackpot.
		assertEquals(copy.getPlans().length, table.getChildCount());
		assertEquals(copy.getMixingName(), ((TextView) agent.findViewById(R.id.tvTopText)).getText().toString());

		// A bundle with no agentcopy entry must still start the screen and leave the table empty.
		Intent withoutCopy = new Intent().putExtra("bundle", new Bundle());
		AgentActivity empty = Robolectric.buildActivity(AgentActivity.class, withoutCopy).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(0, ((TableLayout) empty.findViewById(R.id.table)).getChildCount());
	}

	@Test
	public void shareWritesTheSnapshotAndOffersItThroughTheProvider() throws Exception {
		ConceptAgentActivity concept = openConcept("Bhavishya Nidhi");
		File snapshot = new File(Environment.getExternalStorageDirectory(), "temporary_file.png");
		// A directory at the snapshot path, made non-empty by a child folder, makes writing the
		// PNG fail, so the share must stop at an error toast.
		File inTheWay = new File(snapshot, "in-use");
		inTheWay.mkdirs();
		shadowOf(concept).clickMenuItem(R.id.action_share);
		assertEquals("Can not save the image to share", ShadowToast.getTextOfLatestToast());
		assertNull(started(concept));
		// The child goes first because File.delete refuses a directory that is not empty.
		inTheWay.delete();
		snapshot.delete();

		shadowOf(concept).clickMenuItem(R.id.action_share);
		assertTrue(snapshot.length() > 0);
		Intent chooser = started(concept);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The stream sits in the wrapped intent under EXTRA_INTENT, not on the chooser itself.
		Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals("content", stream.getScheme());
		// The authority ends in in_touch2, which is not the in_touch package name.
		assertEquals("com.ac.in_touch2.provider", stream.getAuthority());
	}

	@Test
	public void gujaratiConceptOpensItsImage() throws Exception {
		MainMenu menu = openMenu();
		tap(menu, "Gujrati Concept");
		GJ_ConceptActivity concepts = follow(menu);
		tap(concepts, "Jackpot");
		ImageActivity_GJ image = follow(concepts);
		assertEquals(R.drawable.gj_jekpot, image.getIntent().getBundleExtra("bundle").getInt("image"));
	}

	@Test
	public void greetingCarriesTheTypedNameToEachGreeting() throws Exception {
		MainMenu menu = openMenu();
		tap(menu, "Greeting");
		Greetings greetings = follow(menu);
		((EditText) greetings.findViewById(R.id.etDear)).setText("Asha");

		// The name typed once on the Greeting screen must reach each greeting kind below, so the
		// same greetings activity is tapped four times.
		tap(greetings, "Birthday");
		BirthdayActivity birthdays = follow(greetings);
		tap(birthdays, "Happy Birthday 1");
		TextView name = follow(birthdays).findViewById(R.id.tvName22);
		// Visibility is checked as well as the text, since a hidden view could still hold the
		// name.
		assertEquals(View.VISIBLE, name.getVisibility());
		assertEquals("Asha", name.getText().toString());

		tap(greetings, "Anniversary");
		AnniverseryActivity anniversaries = follow(greetings);
		tap(anniversaries, "Anniversary 2");
		assertEquals("Asha", ((TextView) follow(anniversaries).findViewById(R.id.tvName22)).getText().toString());

		tap(greetings, "Template Image");
		TemplateActivity templates = follow(greetings);
		tap(templates, "Template 2");
		ImageActivity template = follow(templates);
		assertEquals(R.drawable.template2, template.getIntent().getBundleExtra("bundle").getInt("image"));
		assertEquals("Asha", ((TextView) template.findViewById(R.id.tvName22)).getText().toString());

		tap(greetings, "Template Text");
		TemplateText texts = follow(greetings);
		// The first text is chosen; with Asha typed, the shared text must begin with "Dear Asha,"
		// and a newline.
		shadowOf(texts.getListView()).performItemClick(0);
		Intent share = (Intent) started(texts).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Dear Asha,\n"));
	}

	@Test
	public void settingNeedsTheLicenceAndSavesTheSignatureShownOnImages() throws Exception {
		MainMenu menu = openMenu();
		tap(menu, "Setting");
		// Without the licence, Setting only shows a toast and starts nothing.
		assertEquals("Only Licensed Users Are Allowed To Edit Setting.", ShadowToast.getTextOfLatestToast());
		assertNull(started(menu));

		Constants.saveToSP(RuntimeEnvironment.getApplication(), "2");
		tap(menu, "Setting");
		SignatureActivity setting = follow(menu);
		((EditText) setting.findViewById(R.id.etName)).setText("R. Mehta");
		((EditText) setting.findViewById(R.id.etMobile)).setText("9800000000");
		// Save must finish the screen, and the Plan Info image opened next must show the saved
		// name, plus the mobile number prefixed with "Mobile: ".
		setting.findViewById(R.id.btnSave).performClick();
		assertTrue(setting.isFinishing());

		tap(menu, "Plan Info");
		PlanInfo plans = follow(menu);
		tap(plans, "915 \n(New Jeevan Anand)");
		ImageActivity image = follow(plans);
		assertEquals("R. Mehta", ((TextView) image.findViewById(R.id.tvName)).getText().toString());
		assertEquals("Mobile: 9800000000", ((TextView) image.findViewById(R.id.tvMobile)).getText().toString());
	}

	@Test
	public void cancellingTheCropChooserKeepsThePickedPicture() throws Exception {
		for (String crop : new String[] { "crop.one", "crop.two" }) {
			ResolveInfo app = new ResolveInfo();
			app.activityInfo = new ActivityInfo();
			app.activityInfo.packageName = crop;
			app.activityInfo.name = crop + ".Crop";
			app.activityInfo.applicationInfo = new ApplicationInfo();
			app.activityInfo.applicationInfo.packageName = crop;
			shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
					.addResolveInfoForIntent(new Intent("com.android.camera.action.CROP").setType("image/*"), app);
		}
		Constants.saveToSP(RuntimeEnvironment.getApplication(), "2");
		MainMenu menu = openMenu();
		tap(menu, "Setting");
		SignatureActivity setting = follow(menu);
		setting.findViewById(R.id.ivUserPic).performClick();
		// Chooses the second item of the dialog the picture tap opened, then answers the activity
		// it started with a media content Uri.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		ShadowActivity.IntentForResult pick = shadowOf(setting).getNextStartedActivityForResult();
		Uri picture = Uri.parse("content://media/external/images/media/7");
		shadowOf(setting).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));

		// Cancelling the dialog shown after the result must not delete anything through the
		// content resolver.
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shadowOf(setting.getContentResolver()).getDeletedUris().isEmpty());
	}

	@Test
	public void contactUsShowsTheCompanysContactText() throws Exception {
		MainMenu menu = openMenu();
		tap(menu, "Contact Us");
		ContactUsActivity contact = follow(menu);
		assertEquals(CompanyInfo.mail_id, ((TextView) contact.findViewById(R.id.tvContact)).getText().toString());
	}

	@Test
	public void exitClosesTheMainMenu() {
		MainMenu menu = openMenu();
		tap(menu, "Exit");
		// Exit finishes MainMenu itself.
		assertTrue(menu.isFinishing());
	}

	@Test
	public void customMathRoundsToTheGivenPlaces() {
		// 1.236 rounds up to 1.24 and 1.234 down to 1.23; 0.05, already at two places, must come
		// back unchanged, and the delta of 0 demands exact doubles.
		assertEquals(1.24, CustomMath.round(1.236, 2), 0);
		assertEquals(1.23, CustomMath.round(1.234, 2), 0);
		assertEquals(12.346, CustomMath.round(12.3456, 3), 0);
		assertEquals(0.05, CustomMath.round(0.05, 2), 0);
	}
}
