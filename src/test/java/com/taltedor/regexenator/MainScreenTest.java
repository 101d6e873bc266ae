/*
 * Robolectric tests of the main screen, driven as a user would drive it. Each test starts
 * MainActivity through PhoneSetup, types into fields, clicks buttons or menu items, then checks
 * text, highlight spans, toasts, dialogs and started intents. Settings are written to the default
 * shared preferences before start, so the activity reads them when it is created. After clicks the
 * main looper is idled so posted work has run before assertions. Several helpers are static so
 * ScreensTest can reuse them.
 */
package com.taltedor.regexenator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	private ActivityController<MainActivity> controller;

	private MainActivity activity;

	/**
	 * Both fields are replaced on each call. A second start after destroy therefore points the
	 * test at a fresh activity that reads what the previous one persisted.
	 */
	private void start() {
		controller = PhoneSetup.startMain();
		activity = controller.get();
	}

	static SharedPreferences settings() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	private EditText field(int id) {
		return (EditText) activity.findViewById(id);
	}

	private String text(int id) {
		return field(id).getText().toString();
	}

	/** The test fields in screen order: the main one, then the added ones. */
	static List<EditText> tests(Activity activity) {
		LinearLayout main = (LinearLayout) activity.findViewById(R.id.mainLayout);
		List<EditText> fields = new ArrayList<EditText>();
		// Starts at the main test field's index in the layout and takes every later child. This
		// relies on the added test fields being the layout's last children and all being
		// EditTexts.
		for (int i = main.indexOfChild(activity.findViewById(R.id.TextArea));
		     i < main.getChildCount(); i++) {
			fields.add((EditText) main.getChildAt(i));
		}
		return fields;
	}

	/** Types each text into the next test field, the way a user fills them one after another. */
	static void typeTests(Activity activity, String... texts) {
		for (int i = 0; i < texts.length; i++) {
			// The field list is fetched again on each pass, because typing into the last field
			// adds a new one. A list fetched once would be too short for the second text.
			tests(activity).get(i).setText(texts[i]);
		}
	}

	private String test(int index) {
		return tests(activity).get(index).getText().toString();
	}

	static int highlights(EditText et) {
		// Counts background-colour spans over the whole text, which is how matches are marked. For
		// example, a+ on "caab a" gives 2.
		return et.getText().getSpans(0, et.length(), BackgroundColorSpan.class).length;
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
		// Idling runs whatever the click posted to the main looper, such as toasts or dialogs,
		// before the caller asserts.
		ShadowLooper.idleMainLooper();
	}

	private String latestToast() {
		return ShadowToast.getTextOfLatestToast();
	}

	private boolean undoShown() {
		// Builds a fresh menu and runs both create and prepare. The undo item counts as shown only
		// if both passes leave it in place.
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		activity.onPrepareOptionsMenu(menu);
		return menu.findItem(R.id.menu_undo_last_replace) != null;
	}

	@Test
	public void startShowsTheEnabledButtonRowsAndAnAd() {
		// Only rows two and four are set. Rows one, three and five are expected as the activity
		// shows them with no stored value.
		settings().edit().putBoolean("button_row_two_enabled", false)
		    .putBoolean("button_row_four_enabled", true).commit();
		start();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.optionalButtons1).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.optionalButtons2).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.optionalButtons3).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.optionalButtons4).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.optionalButtons5).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.ReplacementLayout).getVisibility());
		ViewGroup adLayout = (ViewGroup) activity.findViewById(R.id.adLayout);
		assertEquals(8000, adLayout.getChildAt(0).getId());
	}

	@Test
	public void pauseAndRestartKeepExpressionReplacementAndTests() {
		start();
		field(R.id.regularExpression).setText("b+");
		field(R.id.replaceExpression).setText("x");
		typeTests(activity, "abc", "bb");
		// Full teardown before restarting checks that the fields come back from what the activity
		// stored, not from a live instance.
		controller.pause().stop().destroy();
		start();
		assertEquals("b+", text(R.id.regularExpression));
		assertEquals("x", text(R.id.replaceExpression));
		assertEquals("abc", test(0));
		assertEquals("bb", test(1));
	}

	@Test
	public void matchHighlightsEveryMatchInEveryField() {
		start();
		field(R.id.regularExpression).setText("a+");
		typeTests(activity, "caab a", "xa");
		click(R.id.matchButton);
		// "caab a" has two runs of a ("aa" and "a"); "xa" has one.
		assertEquals(2, highlights(tests(activity).get(0)));
		assertEquals(1, highlights(tests(activity).get(1)));
		// A second run replaces the highlights rather than adding to them.
		field(R.id.regularExpression).setText("b");
		click(R.id.matchButton);
		assertEquals(1, highlights(tests(activity).get(0)));
		assertEquals(0, highlights(tests(activity).get(1)));
	}

	@Test
	public void matchToastsForEmptyExpressionEmptyTestsAndNoMatch() {
		start();
		// The three toasts follow the order of the checks: empty expression first, then no test
		// text, then no match for z in "abc".
		click(R.id.matchButton);
		assertEquals(activity.getString(R.string.you_have_to_enter_re), latestToast());
		field(R.id.regularExpression).setText("z");
		click(R.id.matchButton);
		assertEquals(activity.getString(R.string.you_have_to_enter_test), latestToast());
		typeTests(activity, "abc");
		click(R.id.matchButton);
		assertEquals(activity.getString(R.string.no_matches), latestToast());
	}

	@Test
	public void syntaxErrorShowsInADialog() {
		start();
		field(R.id.regularExpression).setText("(");
		typeTests(activity, "abc");
		click(R.id.matchButton);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// Only a fragment of the syntax error message is checked, since its wording comes from the
		// regex engine.
		assertTrue(shadowOf(dialog).getMessage().toString().contains("group"));
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void replaceRewritesEveryFieldWithTheNewlineOption() {
		settings().edit().putBoolean("replacement_enabled", true)
		    .putBoolean("replacement_newline", true).commit();
		start();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.ReplacementLayout).getVisibility());
		field(R.id.regularExpression).setText("(\\w+) (\\w+)");
		// $2 and $1 swap the two captured words. With replacement_newline on, the typed
		// backslash-n is expected to become a real newline.
		field(R.id.replaceExpression).setText("$2\\n$1");
		typeTests(activity, "hello world", "big cat");
		click(R.id.replaceButton);
		assertEquals("world\nhello", test(0));
		assertEquals("cat\nbig", test(1));
	}

	@Test
	public void replacementNamingAMissingGroupShowsTheReplacementDialog() {
		settings().edit().putBoolean("replacement_enabled", true).commit();
		start();
		field(R.id.regularExpression).setText("(a)");
		// The pattern has one group, so $2 names a group that is missing. A dialog is expected and
		// the test text stays as it was.
		field(R.id.replaceExpression).setText("$2");
		typeTests(activity, "abc");
		click(R.id.replaceButton);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertTrue(shadowOf(dialog).getMessage().toString().contains("capture groups"));
		assertEquals("abc", test(0));
		// A missing named group must also fail, and it must open a new dialog rather than leave
		// the first as the latest.
		field(R.id.replaceExpression).setText("${b}");
		click(R.id.replaceButton);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog() != dialog);
		assertEquals("abc", test(0));
	}

	@Test
	public void undoShowsOnlyAfterAChangingReplaceAndRestoresTheFields() {
		settings().edit().putBoolean("replacement_enabled", true).commit();
		start();
		field(R.id.regularExpression).setText("a");
		field(R.id.replaceExpression).setText("a");
		typeTests(activity, "abc", "cab");
		// Replacing a with a leaves every field unchanged, so no undo is offered.
		click(R.id.replaceButton);
		assertFalse(undoShown());
		field(R.id.replaceExpression).setText("X");
		click(R.id.replaceButton);
		assertEquals("Xbc", test(0));
		assertEquals("cXb", test(1));
		assertTrue(undoShown());
		// A match run in between keeps the text from before the replacement.
		click(R.id.matchButton);
		shadowOf(activity).clickMenuItem(R.id.menu_undo_last_replace);
		assertEquals("abc", test(0));
		assertEquals("cab", test(1));
		assertFalse(undoShown());
	}

	@Test
	public void typingInTheLastFieldAddsOneAndEmptyExtrasAreRemoved() {
		start();
		assertEquals(1, tests(activity).size());
		// Trace: filling field 0 adds field 1; filling field 1 adds field 2. Clearing field 1 of
		// "a","b","" leaves two fields, and clearing field 0 leaves only the main one.
		tests(activity).get(0).setText("a");
		assertEquals(2, tests(activity).size());
		tests(activity).get(1).setText("b");
		assertEquals(3, tests(activity).size());
		tests(activity).get(1).setText("");
		assertEquals(2, tests(activity).size());
		tests(activity).get(0).setText("");
		assertEquals(1, tests(activity).size());
	}

	@Test
	public void rowButtonInsertsAtTheCaretAndLongPressRelabelsItForGood() {
		start();
		EditText expression = field(R.id.regularExpression);
		expression.setText("ab");
		expression.requestFocus();
		// The caret after "a" makes the button's "[" land between a and b.
		expression.setSelection(1);
		Button button = (Button) activity.findViewById(R.id.optionalButton1_1);
		button.performClick();
		assertEquals("a[b", expression.getText().toString());

		// The first long press shows the help dialog. Its negative button turns help off and opens
		// the catalog under request code 5.
		button.performLongClick();
		ShadowLooper.idleMainLooper();
		AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.power_button_help), shadowOf(help).getMessage());
		help.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		IntentForResult catalog = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(5, catalog.requestCode);
		// The catalog's result relabels the button and inserts the new label at the caret, which
		// is still just after "[".
		shadowOf(activity).receiveResult(catalog.intent, Activity.RESULT_OK,
		    new Intent().putExtra("CHARACTER", "\\d"));
		assertEquals("\\d", button.getText().toString());
		assertEquals("a[\\db", expression.getText().toString());

		// The restart checks that the new label survives teardown.
		controller.pause().stop().destroy();
		start();
		button = (Button) activity.findViewById(R.id.optionalButton1_1);
		assertEquals("\\d", button.getText().toString());
		// The help dialog is not shown again: the catalog opens right away.
		button.performLongClick();
		assertEquals(5, shadowOf(activity).getNextStartedActivityForResult().requestCode);
	}

	@Test
	public void shareOpensAChooserWithExpressionReplacementAndTests() {
		settings().edit().putBoolean("replacement_enabled", true).commit();
		start();
		field(R.id.regularExpression).setText("b+");
		field(R.id.replaceExpression).setText("B");
		typeTests(activity, "abba", "bob");
		shadowOf(activity).clickMenuItem(R.id.menu_share);
		// The shared text has a label line before each value and one Test: block per filled field.
		// The empty trailing field is left out, as the expected string shows.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("RegEx:\nb+\n\nReplacement:\nB\n\nTest:\nabba\nTest:\nbob",
		    share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void clearTestsKeepsTheExpressionAndClearAllEmptiesEverything() {
		start();
		field(R.id.regularExpression).setText("a");
		field(R.id.replaceExpression).setText("b");
		typeTests(activity, "x", "y");
		shadowOf(activity).clickMenuItem(R.id.menu_clear_tests);
		// Clearing tests collapses to the single main field, emptied, while the expression stays.
		assertEquals(1, tests(activity).size());
		assertEquals("", test(0));
		assertEquals("a", text(R.id.regularExpression));
		shadowOf(activity).clickMenuItem(R.id.menu_clear_all);
		assertEquals("", text(R.id.regularExpression));
		assertEquals("", text(R.id.replaceExpression));
	}

	/**
	 * Collects every message logged under the EasyTracker tag, one per line, so tests can search
	 * for hit names.
	 */
	private String trackerLog() {
		StringBuilder log = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EasyTracker")) {
			log.append(item.msg).append('\n');
		}
		return log.toString();
	}

	@Test
	public void analyticsHitsAndTheAdAreOnlyForUsersWhoAreNotPro() {
		start();
		field(R.id.regularExpression).setText("a");
		click(R.id.matchButton);
		assertTrue(trackerLog().contains("app_start"));
		assertTrue(trackerLog().contains("process_expression"));
		controller.pause().stop().destroy();

		// is_pro is written before the second start so the activity reads it on creation. The
		// snapshot taken before start lets the check prove that no new hits were logged at all.
		settings().edit().putBoolean("is_pro", true).commit();
		String before = trackerLog();
		start();
		click(R.id.matchButton);
		assertEquals(before, trackerLog());
		assertEquals(0, ((ViewGroup) activity.findViewById(R.id.adLayout)).getChildCount());
	}

	@Test
	public void pauseRemovesTheAdAndResumeShowsItAgain() {
		start();
		ViewGroup adLayout = (ViewGroup) activity.findViewById(R.id.adLayout);
		assertEquals(1, adLayout.getChildCount());
		// The ad view is removed on pause and added again on resume, so the child count goes 1, 0,
		// 1.
		controller.pause();
		assertEquals(0, adLayout.getChildCount());
		controller.resume();
		assertEquals(1, adLayout.getChildCount());
	}

	@Test
	public void withoutPlayServicesANonCancelableDialogShowsInsteadOfTheAd() {
		// Built without PhoneSetup, so no Play services package is installed. A non-cancellable
		// dialog is expected, and no ad.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ShadowLooper.idleMainLooper();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertFalse(shadowOf(dialog).isCancelable());
		assertEquals(0, ((ViewGroup) activity.findViewById(R.id.adLayout)).getChildCount());
	}
}
