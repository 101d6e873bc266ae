/*
 * Each test starts from a fresh main screen and, for a sub-screen, calls three helpers in order.
 * open clicks the menu item, checks which activity was requested and builds it from that intent.
 * pick and the dialog clicks then act on the screen. returnFrom passes the screen's result code
 * and intent back to the main screen under the original request. The opened field links open to
 * returnFrom, so returnFrom must follow an open. Saved entries are checked directly in
 * ExpressionStore.
 */
package com.taltedor.regexenator;

import static com.taltedor.regexenator.MainScreenTest.highlights;
import static com.taltedor.regexenator.MainScreenTest.settings;
import static com.taltedor.regexenator.MainScreenTest.tests;
import static com.taltedor.regexenator.MainScreenTest.typeTests;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.preference.CheckBoxPreference;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ExpressionStore;
import unnamed.RegexSymbol;

/**
 * The screens the main screen's menu opens, each run as the user reaches it: the menu item starts
 * it, the user works in it, and its result goes back to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	private MainActivity main;

	private IntentForResult opened;

	@Before
	public void start() {
		// Runs before every test, so each one begins with a newly created main screen on a setup
		// with Play services.
		main = PhoneSetup.startMain().get();
	}

	private <T extends Activity> T open(int menuItem, Class<T> screen) {
		shadowOf(main).clickMenuItem(menuItem);
		ShadowLooper.idleMainLooper();
		opened = shadowOf(main).getNextStartedActivityForResult();
		// Checks that the menu item requested the expected screen. The screen is then built from
		// that same intent, so any extras the main screen added reach it.
		assertEquals(screen.getName(), opened.intent.getComponent().getClassName());
		T activity = Robolectric.buildActivity(screen, opened.intent).setup().get();
		ShadowLooper.idleMainLooper();
		return activity;
	}

	private static void pick(Activity screen, int position) {
		ListView list = (ListView) screen.findViewById(android.R.id.list);
		// Gets the adapter's view for the row and clicks it as the list would, so the screen's
		// item click listener runs.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		ShadowLooper.idleMainLooper();
	}

	/** Hands the finished screen's result back to the main screen. */
	private void returnFrom(Activity screen) {
		ShadowActivity shadow = shadowOf(screen);
		// The screen must have called finish, because on a device a result is delivered only when
		// the screen finishes.
		assertTrue(screen.isFinishing());
		// Uses the intent kept by open, so the main screen's onActivityResult sees the same
		// request it started.
		shadowOf(main).receiveResult(opened.intent, shadow.getResultCode(), shadow.getResultIntent());
		ShadowLooper.idleMainLooper();
	}

	private static AlertDialog clickDialog(int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		ShadowLooper.idleMainLooper();
		return dialog;
	}

	private String text(int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}

	private void save(String name) {
		shadowOf(main).clickMenuItem(R.id.menu_save);
		ShadowLooper.idleMainLooper();
		// The dialog's own view is taken to be the name field.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(name);
		clickDialog(AlertDialog.BUTTON_POSITIVE);
	}

	private int stored() {
		// Reads the application-wide store that the save dialog writes to.
		return ExpressionStore.getInstance(RuntimeEnvironment.getApplication()).getCount();
	}

	@Test
	public void catalogPickAndTypedTextLandAtTheCaret() {
		SpecialCharacterCatalogActivity catalog = open(R.id.menu_catalog, SpecialCharacterCatalogActivity.class);
		ListView list = (ListView) catalog.findViewById(android.R.id.list);
		// The list has one row per RegexSymbol, so each symbol's ordinal is its row position. The
		// menu_punctuation row is not selectable.
		assertEquals(RegexSymbol.values().length, list.getCount());
		assertFalse(list.getAdapter().isEnabled(RegexSymbol.menu_punctuation.ordinal()));
		pick(catalog, RegexSymbol.digit.ordinal());
		returnFrom(catalog);
		assertEquals("\\d", text(R.id.regularExpression));

		catalog = open(R.id.menu_catalog, SpecialCharacterCatalogActivity.class);
		// choose asks for text in a dialog. The typed xyz is expected just after the \d from the
		// first pick.
		pick(catalog, RegexSymbol.choose.ordinal());
		((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText("xyz");
		clickDialog(AlertDialog.BUTTON_POSITIVE);
		returnFrom(catalog);
		assertEquals("\\dxyz", text(R.id.regularExpression));

		catalog = open(R.id.menu_catalog, SpecialCharacterCatalogActivity.class);
		// back_n returns \1 with no dialog in between.
		pick(catalog, RegexSymbol.back_n.ordinal());
		returnFrom(catalog);
		assertEquals("\\dxyz\\1", text(R.id.regularExpression));
	}

	@Test
	public void cookbookRecipeLoadsExpressionReplacementAndTests() {
		CookbookActivity cookbook = open(R.id.menu_cookbook, CookbookActivity.class);
		// Row 1 has no replacement, so replacement stays off. Row 2 carries a replacement and two
		// tests, and it turns replacement on.
		pick(cookbook, 1);
		returnFrom(cookbook);
		assertEquals("\\d{4}-\\d{2}-\\d{2}", text(R.id.regularExpression));
		assertFalse(settings().getBoolean("replacement_enabled", false));

		cookbook = open(R.id.menu_cookbook, CookbookActivity.class);
		pick(cookbook, 2);
		returnFrom(cookbook);
		assertEquals("(\\w+), (\\w+)", text(R.id.regularExpression));
		assertEquals("$2 $1", text(R.id.replaceExpression));
		assertEquals(View.VISIBLE, main.findViewById(R.id.ReplacementLayout).getVisibility());
		assertEquals("Doe, Jane", tests(main).get(0).getText().toString());
		assertEquals("Smith, John", tests(main).get(1).getText().toString());
	}

	@Test
	public void freeUsersStoreTwoThenSeeTheUpgradeDialogAndAnEmptyNameAsksAgain() {
		((TextView) main.findViewById(R.id.regularExpression)).setText("a+");
		// A blank name trims to empty. The dialog comes back with the name-required message and
		// nothing is stored.
		save("  ");
		assertEquals(main.getString(R.string.name_required),
		    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertEquals(0, stored());
		save("first");
		save("second");
		assertEquals(2, stored());
		// A free user's third save gets the upgrade dialog instead of the name dialog.
		shadowOf(main).clickMenuItem(R.id.menu_save);
		assertEquals(main.getString(R.string.upgrade_dialog_title),
		    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	@Test
	public void storedExpressionLoadsBackAndItsNameIsOfferedOnTheNextSave() {
		((TextView) main.findViewById(R.id.regularExpression)).setText("b+");
		typeTests(main, "abba", "cab");
		save("bees");
		// Clearing first proves the values come from the store and not from the fields.
		shadowOf(main).clickMenuItem(R.id.menu_clear_all);

		StoredExpressionsActivity screen = open(R.id.menu_stored, StoredExpressionsActivity.class);
		pick(screen, 0);
		returnFrom(screen);
		assertEquals("b+", text(R.id.regularExpression));
		assertEquals("cab", tests(main).get(1).getText().toString());
		// The loaded entry's name fills the save dialog. Saving under that name again keeps the
		// count at 1: it replaces the entry rather than adding one.
		shadowOf(main).clickMenuItem(R.id.menu_save);
		assertEquals("bees", ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView())
		    .getText().toString());
		clickDialog(AlertDialog.BUTTON_POSITIVE);
		assertEquals(1, stored());
	}

	@Test
	public void editedStoredEntryKeepsItsEdit() {
		((TextView) main.findViewById(R.id.regularExpression)).setText("c");
		save("cee");
		StoredExpressionsActivity screen = open(R.id.menu_stored, StoredExpressionsActivity.class);
		ListView list = (ListView) screen.findViewById(android.R.id.list);
		// The long-click listener is called directly with row 0, opening an editor that holds the
		// entry's JSON text.
		list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
		ShadowLooper.idleMainLooper();
		EditText editor = (EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
		// Edits the raw JSON, changing the stored expression from c to c+.
		editor.setText(editor.getText().toString().replace("\"c\"", "\"c+\""));
		clickDialog(AlertDialog.BUTTON_POSITIVE);
		assertTrue(ExpressionStore.getInstance(main).get("cee").contains("\"c+\""));
	}

	@Test
	public void withNoneStoredTheDialogClosesTheScreen() {
		StoredExpressionsActivity screen = open(R.id.menu_stored, StoredExpressionsActivity.class);
		// With nothing stored, the screen stays open behind a dialog until its positive button is
		// clicked.
		assertFalse(screen.isFinishing());
		clickDialog(AlertDialog.BUTTON_POSITIVE);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void settingsChangeFlagsReplacementAndRowsOnReturn() {
		((TextView) main.findViewById(R.id.regularExpression)).setText("abc");
		typeTests(main, "ABC");
		SettingsActivity screen = open(R.id.menu_settings, SettingsActivity.class);
		// All three boxes start unchecked under the default preferences.
		for (String key : new String[] {"case_insensitive", "replacement_enabled", "button_row_four_enabled"}) {
			CheckBoxPreference box = (CheckBoxPreference) screen.findPreference(key);
			assertFalse(box.isChecked());
			box.setChecked(true);
		}
		// finish is called directly so returnFrom's finishing check holds; the main screen then
		// applies the changed settings.
		screen.finish();
		returnFrom(screen);
		// With case_insensitive on, abc now matches ABC once, highlighted without pressing match.
		assertEquals(1, highlights(tests(main).get(0)));
		assertEquals(View.VISIBLE, main.findViewById(R.id.ReplacementLayout).getVisibility());
		assertEquals(View.VISIBLE, main.findViewById(R.id.optionalButtons4).getVisibility());
	}

	@Test
	public void aboutShowsTheAppName() {
		AboutActivity about = open(R.id.menu_about, AboutActivity.class);
		ViewGroup content = (ViewGroup) about.findViewById(android.R.id.content);
		// The name is read as the first child of the content root's first child, so this depends
		// on that layout nesting.
		TextView name = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		assertEquals(about.getString(R.string.app_name), name.getText().toString());
		assertTrue(name.isShown());
	}
}
