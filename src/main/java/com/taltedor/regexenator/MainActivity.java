/*
 * Runs the regular-expression tester screen: a pattern box, an optional replacement box, one fixed
 * test field, test fields created at run time, and up to seven rows of insert buttons. A match or
 * replace run compiles the pattern with flags read from the default shared preferences. It then
 * runs the pattern over the fixed field and each extra field, either highlighting matches with
 * alternating background spans or rewriting the text while keeping the prior text for a one-step
 * undo. The pattern, replacement, tests and button labels are saved to the activity's own
 * preferences on pause and restored in onCreate and onResume. Child screens are started with
 * request codes 1 to 5, which onActivityResult routes back.
 */
package com.taltedor.regexenator;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import unnamed.IabSetupListener;
import unnamed.ErrorDialogListener;
import unnamed.QueryInventoryListener;
import unnamed.PurchaseFinishedListener;
import unnamed.PowerHelpPositiveListener;
import unnamed.PowerHelpNegativeListener;
import unnamed.UpgradePositiveListener;
import unnamed.UpgradeNegativeListener;
import unnamed.StoreNamePositiveListener;
import unnamed.StoreNameNegativeListener;
import unnamed.ExpressionTextWatcher;
import unnamed.OptionalButtonListener;
import unnamed.ExpressionFocusListener;
import unnamed.IabHelper;
import unnamed.ExpressionStore;
import unnamed.AdManager;
import unnamed.AppStartupHelper;

public class MainActivity extends AbstractFragmentActivity {

	/**
	 * Static, so every instance of the activity draws from one counter. It starts at 1 because
	 * generateViewId hands out the current value before incrementing it.
	 */
	private static final AtomicInteger idCounter = new AtomicInteger( 1 );

	/**
	 * Ids of the test fields added at run time, in the order they were created. The fixed TextArea
	 * field is never listed here. addEditText, removeEditText, clearTestEditors and
	 * pruneEmptyEditors must keep this list in step with the children of mainLayout.
	 */
	private List<Integer> extraEditIds = new ArrayList<Integer>();

	/**
	 * Id of the field that insertCharacter writes into. onCreate points it at the pattern box, and
	 * the static setter lets other code move it.
	 */
	private int targetEditId;

	private IabHelper iabHelper;

	/**
	 * Set when a replace run changes at least one field, and cleared by undoLastReplace.
	 * onPrepareOptionsMenu removes the undo item while it is false.
	 */
	private boolean canUndoReplace;

	/**
	 * Background colours that createMatchSpan cycles through. onCreate fills it with two entries
	 * before any matching can run.
	 */
	List<Integer> spanColors = new ArrayList<Integer>();

	/**
	 * Name shown by default in the store-name dialog. It is filled from the NAME extra when a
	 * stored expression is loaded.
	 */
	private String storedName;

	/**
	 * Button that the next character picked in the catalog will relabel. insertCharacter clears it
	 * once it has been used.
	 */
	private Button pendingInsertButton;

	/**
	 * Text each field held before the latest replace run, keyed by the field's view id.
	 */
	private SparseArray<String> undoMap = new SparseArray<String>();

	private LinearLayout adLayout;

	/**
	 * One listener instance is shared by the pattern box and the replacement box.
	 */
	private View.OnFocusChangeListener focusListener =
	    new ExpressionFocusListener(this);

	/**
	 * While true, pruneEmptyEditors returns without touching any fields.
	 */
	private boolean replacingMode = false;

	/**
	 * Writes each saved text back to the field with the stored id. If that field has since been
	 * removed, a new field is added with a fresh id and the text goes there. The map is emptied
	 * afterwards, so a second undo does nothing until another replace run fills it.
	 */
	private void undoLastReplace() {
		canUndoReplace = false;
		for (int i = 0, len = this.undoMap.size() ; i < len; i++) {
			int index = this.undoMap.keyAt(i);
			EditText et = (EditText) this.findViewById(index);
			if (et != null) {
				et.setText(this.undoMap.get(index));
			} else {
				addEditText().setText(this.undoMap.get(index));
			}
		}
		this.undoMap.clear();
	}

	private void showUpgradeDialog() {
		AlertDialog.Builder alert =
		    new AlertDialog.Builder(this);

		alert.setTitle(this.getString(R.string.upgrade_dialog_title));
		alert.setMessage(this.getString(R.string.upgrade_dialog_message));
		alert.setPositiveButton(
		    R.string.upgrade_dialog_upgrade_button,
		    new UpgradePositiveListener(this));
		alert.setNegativeButton(
		    R.string.upgrade_dialog_cancel_button,
		    new UpgradeNegativeListener(this));
		alert.show();
	}

	/**
	 * Defaults to true, so the help dialog shows until the user turns it off.
	 */
	private boolean shouldShowPowerButtonHelp() {
		SharedPreferences prefs =
		    PreferenceManager.getDefaultSharedPreferences(this);

		return prefs.getBoolean("show_power_button_help", true);
	}

	/**
	 * The local hasText is true when any test field has text, and the method returns its
	 * negation. An exception ends the scan with whatever was gathered so far and is reported
	 * through trackAction.
	 */
	private boolean isInputEmpty() {
		EditText testField =
		    (EditText)this.findViewById(R.id.TextArea);

		boolean hasText = false;
		if (testField != null) {
			try {
				hasText = !"".equals(
				    testField.getText().toString());
				for (Integer i : this.extraEditIds) {
					testField =
					    (EditText)this.findViewById(i.intValue());
					hasText |= !"".equals(
					    testField.getText().toString());
				}
			} catch (Exception e) {
				Log.e("Regexenator", "Reported exception occurred." + e);
				trackAction(e.getMessage() == null
				    ? "reported_crash"
				    : e.getMessage());
			}
		}
		return !hasText;
	}

	/**
	 * Takes the first colour, moves it to the end of the list and builds a span from it, so
	 * consecutive matches alternate colours. With the list [A, B], the first call returns A and
	 * leaves [B, A]; the next call returns B. An empty list would make remove(0) throw.
	 */
	private BackgroundColorSpan createMatchSpan() {
		int color = spanColors.remove(0);
		spanColors.add(color);
		return new BackgroundColorSpan(color);
	}

	private String loadRegularExpression() {
		// Expressions, tests and button labels live in this activity's own preferences. The settings
		// toggles live in the default shared preferences.
		return this.getPreferences(MODE_PRIVATE).getString("regular_expression", "");
	}

	private String loadReplaceExpression() {
		return this.getPreferences(MODE_PRIVATE).getString("replace_expression", "");
	}

	private boolean isNewlineReplacementEnabled() {
		SharedPreferences prefs =
		    PreferenceManager.getDefaultSharedPreferences(this);
		return prefs.getBoolean("replacement_newline", false);
	}

	private boolean isReplacementEnabled() {
		SharedPreferences prefs =
		    PreferenceManager.getDefaultSharedPreferences(this);
		return prefs.getBoolean("replacement_enabled", false);
	}

	/**
	 * Builds the Pattern flag mask by ORing one java.util.regex constant for each preference that
	 * is switched on. For example, case_insensitive plus multiline gives CASE_INSENSITIVE |
	 * MULTILINE, which is 2 | 8 = 10. With every preference off, the result is 0 and the pattern
	 * compiles with default behaviour.
	 */
	private int buildPatternFlags() {
		int finalFlags = 0;
		SharedPreferences prefs =
		    PreferenceManager.getDefaultSharedPreferences(this);

		if (prefs.getBoolean("case_insensitive", false)) {
			finalFlags |= Pattern.CASE_INSENSITIVE;
		}
		if (prefs.getBoolean("multiline", false)) {
			finalFlags |= Pattern.MULTILINE;
		}
		if (prefs.getBoolean("dotall", false)) {
			finalFlags |= Pattern.DOTALL;
		}
		if (prefs.getBoolean("unicode_case", false)) {
			finalFlags |= Pattern.UNICODE_CASE;
		}
		if (prefs.getBoolean("unix_lines", false)) {
			finalFlags |= Pattern.UNIX_LINES;
		}
		if (prefs.getBoolean("literal", false)) {
			finalFlags |= Pattern.LITERAL;
		}
		if (prefs.getBoolean("comments", false)) {
			finalFlags |= Pattern.COMMENTS;
		}
		return finalFlags;
	}

	/**
	 * Keeps drawing ids from the shared counter until it finds one that is not already in the view
	 * hierarchy.
	 */
	private int nextFreeViewId() {
		int i;
		// 8000 is the id of the ad view
		do {
			i = generateViewId();
		} while (this.findViewById(i) != null
		  || i == 8000);
		return i;
	}

	/**
	 * Each button's label is stored under its view id written as a string, and the current label
	 * is the default when no key is saved. Children that are not buttons are skipped, and each
	 * null case is reported through trackAction instead of throwing.
	 */
	private void restoreButtonLabels(final SharedPreferences prefs,
	                                 final LinearLayout optionalButtons) {
		if (optionalButtons == null) {
			trackAction("restoreButtonsFor: layout null");
			return;
		}
		for (int i = 0, len = optionalButtons.getChildCount() ; i < len; i++) {
			View v = optionalButtons.getChildAt(i);
			if (v == null) {
				trackAction("restoreButtonsFor: v null: " + i);
			} else {
				if (v instanceof Button) {
					Button b = (Button) v;
					if (b.getText() == null) {
						trackAction("restoreButtonsFor: button text null");
					} else if (prefs == null) {
						trackAction("restoreButtonsFor: preferences null");
					} else {
						b.setText(prefs.getString(String.valueOf(v.getId()),
						    b.getText().toString()));
					}
				}
			}
		}
	}

	/**
	 * The positive and negative listeners receive the pressed power button so they can act on it
	 * after the dialog closes.
	 */
	private void showPowerButtonHelp(Button powerButton) {
		AlertDialog.Builder alert =
		    new AlertDialog.Builder(this);

		alert.setTitle(this.getString(R.string.power_button_help_title));
		alert.setMessage(this.getString(R.string.power_button_help));
		alert.setPositiveButton(
		    this.getString(R.string.ok),
		    new PowerHelpPositiveListener(this, powerButton));
		alert.setNegativeButton(
		    this.getString(R.string.dont_show_me),
		    new PowerHelpNegativeListener(this, powerButton));
		alert.show();
	}

	/**
	 * Removes every background span over the whole text, so the highlights from an earlier run do
	 * not pile up with the new ones.
	 */
	private void clearMatchSpans(EditText et) {
		BackgroundColorSpan[] spans =
		    et.getText().getSpans(
		        0,
		        et.getText().length(),
		        BackgroundColorSpan.class);

		for (int s = 0, slen = spans.length ; s < slen; s++) {
			et.getText().removeSpan(spans[s]);
		}
	}

	/**
	 * The public static methods below let code outside this class, holding only a MainActivity
	 * reference, reach its private members and fields.
	 */
	public static void pruneEmptyEditors(MainActivity mainActivity) {
		mainActivity.pruneEmptyEditors();
	}

	public static void setTargetEditId(MainActivity mainActivity, int id) {
		mainActivity.targetEditId = id;
	}

	public static void showPowerButtonHelp(MainActivity mainActivity, Button b) {
		mainActivity.showPowerButtonHelp(b);
	}

	public static void trackAction(MainActivity mainActivity, String action) {
		mainActivity.trackAction(action);
	}

	public static void setProStatus(MainActivity mainActivity, boolean b) {
		mainActivity.setProStatus(b);
	}

	/**
	 * With no selection, the text is inserted at the caret. With a selection, the selected range
	 * is replaced. The target field is looked up by targetEditId, so a stale id would leave
	 * textArea null.
	 */
	private void insertCharacter(CharSequence c) {
		if (this.pendingInsertButton != null) {
			// relabel the pending button with the chosen character
			// and save the new label right away.
			this.pendingInsertButton.setText(c);
			this.getPreferences(MODE_PRIVATE).edit().putString(
			    String.valueOf(this.pendingInsertButton.getId()), c.toString()
			    ).commit();
			this.pendingInsertButton = null;
		}
		EditText textArea = (EditText)this.findViewById(
		    this.targetEditId);

		if (textArea.getSelectionStart() == textArea.getSelectionEnd()) {
			textArea.getText().insert(
			    textArea.getSelectionStart(),
			    c);
		} else {
			textArea.getText().replace(
			    textArea.getSelectionStart(),
			    textArea.getSelectionEnd(),
			    c);
		}
	}

	/**
	 * Send an event tied to the current expression.
	 */
	private void trackExpression(boolean isReplacement, String expressionText) {
		if (!this.isProUser()) {
			try {
				EasyTracker easyTracker =
				    EasyTracker.getInstance(this);
				easyTracker.send(MapBuilder.createEvent(
				    "method",
				    "process_expression",
				    isReplacement ? "replace" : "match",
				    null)
				    .build());
			} catch (Exception e) {
				Log.e("Regexenator",
				    "Error trackExpression: " + expressionText,
				    e);
			}
		}
	}
	
	/**
	 * After clearing, the first string goes into the fixed field and each later string goes into
	 * whatever getEmptyEditText returns. That is normally a newly added field, because the fixed
	 * field is now filled. An empty string leaves its field empty, so the next string reuses that
	 * field. A null or empty array leaves only the cleared fixed field.
	 */
	private void restoreTests(String[] tests) {
		this.clearTestEditors();
		if (tests == null || tests.length <= 0) {
			return;
		}
		EditText et = (EditText) this.findViewById(R.id.TextArea);
		et.setText(tests[0]);
		for (int i = 1, len = tests.length ; i < len; i++) {
			this.getEmptyEditText().setText(tests[i]);
		}
	}

	/**
	 * Process the field presented per the parameters given and
	 * return whether or not a match was found. When replacement
	 * is turned on, any match triggers a replacement in the field.
	 *
	 * @param p
	 *            The Pattern run against the field.
	 * @param fieldText
	 *            The EditText field text that will be examined.
	 * @param isReplacement
	 *            A flag to denote whether or not we're replacing in
	 *            stead of merely highlighting matches.
	 * @return A flag if a match was present and/or replacement made.
	 */
	private boolean processField(Pattern p,
	                             EditText fieldText,
	                             boolean isReplacement) {
		// In highlight mode a match means find() succeeded at least once. In replace mode it means
		// the text changed. Replacing "a" with "a" in "abc" gives back "abc", which counts as no
		// match.
		boolean matchFound = false;

		this.clearMatchSpans(fieldText);

		String originalString = fieldText.getText().toString();
		Matcher m = p.matcher(originalString);
		Spannable spannableText = fieldText.getText();

		if (!isReplacement) {
			while (m.find()) {
				spannableText.setSpan(
				    this.createMatchSpan(),
				    m.start(),
				    m.end(),
				    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				matchFound = true;
			}
			// Setting the same Spannable back onto the field makes it show the newly added spans.
			fieldText.setText(spannableText);
		} else {
			String replaceExprStr =
			    ((EditText) this.findViewById(
			        R.id.replaceExpression))
			            .getText()
			            .toString();
			String resultString = "";
			// Keeps the text from before the replacement, keyed by field id, for undoLastReplace.
			// The map is cleared at the start of every replace run, so undo restores only the latest
			// one.
			this.undoMap.put(fieldText.getId(), originalString);
			// Turns each two-character sequence of backslash followed by n in the replacement into
			// a real newline. Typed x\ny becomes x, a line break, then y. This runs before
			// Matcher.replaceAll, which would otherwise read the backslash as an escape for the n.
			if (this.isNewlineReplacementEnabled()) {
				replaceExprStr =
				    replaceExprStr.replaceAll("\\\\n", "\n");
			}
			// Matcher.replaceAll reads $ followed by a number as a capture group and backslash as
			// an escape. A reference to a group the pattern lacks throws here;
			// processRegularExpression catches that and shows its error dialog.
			resultString = m.replaceAll(replaceExprStr);
			matchFound = !resultString.equals(originalString);
			if (matchFound && !canUndoReplace) {
				canUndoReplace = true;
			}
			fieldText.setText(resultString);
		}
		return matchFound;
	}

	/**
	 * Returns null, after reporting through trackAction, when the id is missing or belongs to a
	 * view that is not an EditText, so callers must check the result.
	 */
	private EditText getEditText(int id) {
		View v = this.findViewById(id);
		EditText retval = null;
		if (v instanceof EditText) {
			retval = (EditText) v;
		} else {
			trackAction(
			    "getEditText: not edit text: " + id
			    + " was " + (v == null ? "null" : v.getClass().getName()));
		}
		return retval;
	}

	public static void setPendingInsertButton(MainActivity mainActivity, Button b) {
		mainActivity.pendingInsertButton = b;
	}

	public static void setStoredName(MainActivity mainActivity, String storedName) {
		mainActivity.setStoredName(storedName);
	}

	public static void setShowPowerButtonHelp(MainActivity mainActivity, boolean b) {
		mainActivity.setShowPowerButtonHelp(b);
	}

	private void setStoredName(String name) {
		this.storedName = name;
	}

	private void setShowPowerButtonHelp(boolean b) {
		SharedPreferences prefs =
		    PreferenceManager.getDefaultSharedPreferences(this);
		prefs.edit().putBoolean("show_power_button_help", b).commit();
	}

	public static boolean shouldShowPowerButtonHelp(MainActivity mainActivity) {
		return mainActivity.shouldShowPowerButtonHelp();
	}

	/**
	 * Integer.valueOf makes the list call remove(Object), which drops the entry equal to this id,
	 * rather than remove(int), which would drop the entry at that position.
	 */
	private void removeEditText(int index) {
		EditText et = this.getEditText(index);
		if (et != null) {
			et.setVisibility(View.GONE);
			LinearLayout mainLayout =
			    (LinearLayout) this.findViewById(R.id.mainLayout);
			mainLayout.removeView(et);
			this.extraEditIds.remove(Integer.valueOf(index));
		} else {
			trackAction("failed_remove_edit_text:" + index);
		}
	}

	public static void queryInventory(MainActivity mainActivity) {
		mainActivity.queryInventory();
	}

	public static void showStoreNameDialog(
	            MainActivity mainActivity,
	            String message) {
		mainActivity.showStoreNameDialog(message);
	}

	private void showStoreNameDialog(String message) {
		AlertDialog.Builder alert =
		    new AlertDialog.Builder(this);
		alert.setTitle(R.string.store_re_title);
		alert.setMessage(message);
		EditText input = new EditText(this);
		if (this.getStoredName() != null) {
			input.setText(this.getStoredName());
		}
		alert.setView(input);
		alert.setPositiveButton(
		    R.string.ok,
		    new StoreNamePositiveListener(this, input));
		alert.setNegativeButton(
		    R.string.cancel,
		    new StoreNameNegativeListener(this));
		alert.show();
		input.requestFocus();
	}

	private void setReplacementEnabled(boolean turnOn) {
		SharedPreferences prefs =
		    PreferenceManager.getDefaultSharedPreferences(this);
		prefs.edit().putBoolean("replacement_enabled", turnOn).commit();
	}

	public static void startUpgradePurchase(MainActivity mainActivity) {
		mainActivity.startUpgradePurchase();
	}

	private void trackAction(String action) {
		if (!this.isProUser()) {
			try {
				EasyTracker easyTracker =
				    EasyTracker.getInstance(this);
				easyTracker.send(MapBuilder.createEvent(
				    "method",
				    "process_action",
				    action,
				    null)
				    .build());
			} catch (Exception e) {
				Log.e("Regexenator",
				    "Error trackAction",
				    e);
			}
		}
	}

	private void setProStatus(boolean isProNow) {
		SharedPreferences prefs =
		    PreferenceManager.getDefaultSharedPreferences(this);
		prefs.edit().putBoolean("is_pro", isProNow).commit();
	}

	public static String getRegexText(MainActivity mainActivity) {
		return mainActivity.getRegexText();
	}

	/**
	 * The message view can only be found after show(), because the dialog builds its views then.
	 * The monospace font keeps the caret line of a pattern syntax message under the right
	 * character.
	 */
	private void showErrorDialog(String message) {
		AlertDialog.Builder builder =
		    new AlertDialog.Builder(this);
		builder.setMessage(message)
		        .setPositiveButton(
		            R.string.ok,
		            new ErrorDialogListener(this));
		AlertDialog dialog = builder.create();
		dialog.setMessage(message);
		dialog.show();
		TextView tv =
		    (TextView)dialog.findViewById(android.R.id.message);
		tv.setTypeface(Typeface.MONOSPACE);
	}

	private void saveRegularExpression(String regularExpressionString) {
		this.getPreferences(MODE_PRIVATE).edit().putString(
		    "regular_expression",
		    regularExpressionString)
		        .commit();
	}

	public static String[] getTestStrings(MainActivity mainActivity) {
		return mainActivity.collectTestStrings();
	}

	public static String getReplaceText(MainActivity mainActivity) {
		return mainActivity.getReplaceText();
	}

	private void saveReplaceExpression(String replaceExprStr) {
		this.getPreferences(MODE_PRIVATE).edit().putString(
		    "replace_expression",
		    replaceExprStr)
		        .commit();
	}

	/**
	 * Compare-and-set loop: reads the counter, computes the next value, and retries if another
	 * thread changed the counter in between. It returns the value read, not the new one. When the
	 * counter holds 0x00FFFFFF, that value is returned and the counter goes back to 1, so ids
	 * never exceed 24 bits.
	 */
	public static int generateViewId() {

		for (; ;) {
			final int result = idCounter.get();
			// keep ids within 24 bits, wrapping back to 1.
			int newValue = result + 1;
			if (newValue > 0x00FFFFFF) newValue = 1;
			if (idCounter.compareAndSet( result, newValue )) {
				return result;
			}
		}
	}

	/**
	 * Shows the replacement row only when replacement is enabled in settings. It also reattaches
	 * the shared focus listener and reloads the saved replacement text, so calling it after a
	 * settings change refreshes both.
	 */
	private void setupReplacementLayout() {
		LinearLayout replacementLayout =
		    (LinearLayout) this.findViewById(R.id.ReplacementLayout);
		replacementLayout.setVisibility(
		    this.isReplacementEnabled() ? View.VISIBLE : View.GONE);
		replacementLayout.findViewById(R.id.replaceExpression)
		                 .setOnFocusChangeListener(focusListener);
		((EditText)replacementLayout.findViewById(R.id.replaceExpression))
		        .setText(this.loadReplaceExpression());
	}

	/**
	 * Setup runs asynchronously, and IabSetupListener receives the result. onCreate calls this
	 * only for users who are not pro, so iabHelper stays null for pro users.
	 */
	private void setupIabHelper() {
		// base64-encoded licence public key of the app
		String publicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
		this.iabHelper =
		    new IabHelper(this, publicKey);
		this.iabHelper.startSetup(
		    new IabSetupListener(this));
	}

	private void queryInventory() {
		QueryInventoryListener queryFinishedListener = new QueryInventoryListener(this);
		// Have we been disposed of in the meantime? If so, quit.
		if (iabHelper != null) {
			iabHelper.queryInventory(queryFinishedListener);
		} else {
			Log.w("account", "mHelper was unexpectedly null!");
		}
	}

	/**
	 * The labels come from the activity's own preferences, the same store insertCharacter writes
	 * to, not from the default shared preferences.
	 */
	private void restoreOptionalButtons() {
		SharedPreferences prefs = this.getPreferences(MODE_PRIVATE);
		restoreButtonLabels(prefs,
			(LinearLayout) findViewById(R.id.optionalButtons1));
		restoreButtonLabels(prefs,
			(LinearLayout) findViewById(R.id.optionalButtons2));
		restoreButtonLabels(prefs,
			(LinearLayout) findViewById(R.id.optionalButtons3));
		restoreButtonLabels(prefs,
			(LinearLayout) findViewById(R.id.optionalButtons4));
		restoreButtonLabels(prefs,
			(LinearLayout) findViewById(R.id.optionalButtons5));
		restoreButtonLabels(prefs,
			(LinearLayout) findViewById(R.id.optionalButtons6));
		restoreButtonLabels(prefs,
			(LinearLayout) findViewById(R.id.optionalButtons7));
	}

	private String getStoredName() {
		return storedName;
	}

	private String getRegexText() {
		return ((EditText) this.findViewById(
		    R.id.regularExpression)).getText().toString();
	}

	/**
	 * Order of steps: clear the undo map for a replace run, report the mode, check the pattern is
	 * not empty, compile it with the flags, check at least one test field has text, process the
	 * fixed field and then each extra field, and save both expressions. The save is skipped when
	 * any check or compile fails.
	 */
	private void processRegularExpression(boolean isReplacement) {
		if (this.undoMap == null) {
			trackAction("processRegularExpression: undoMap null");
			this.undoMap = new SparseArray<String>();
		} else if (isReplacement) {
			this.undoMap.clear();
		}
		String regularExpressionString =
		    ((EditText) this.findViewById(
		        R.id.regularExpression)).getText().toString();
		this.trackExpression(isReplacement, regularExpressionString);
		// A pattern equal to ungrant_pro also clears the stored pro flag before the run goes on as
		// usual.
		if ("ungrant_pro".equals(regularExpressionString)) {
			this.setProStatus(false);
		}
		if ("".equals(regularExpressionString)) {
			Toast.makeText(getApplicationContext(),
					R.string.you_have_to_enter_re, Toast.LENGTH_LONG).show();
		} else {
			try {
				// Compile errors go to the PatternSyntaxException handler below and show the
				// library's message in the error dialog.
				Pattern p =
				    Pattern.compile(regularExpressionString,
				        this.buildPatternFlags());
				if (this.isInputEmpty()) {
					Toast.makeText(getApplicationContext(),
							R.string.you_have_to_enter_test, Toast.LENGTH_LONG)
							.show();
				} else {
					EditText mainField =
					    (EditText) this.findViewById(R.id.TextArea);
					boolean matchFound = false;

					// Process the main field for match or replacement.
					matchFound |= this.processField(
					    p, mainField, isReplacement);

					// While this flag is set, pruneEmptyEditors does nothing. A prune triggered
					// while fields are being rewritten therefore cannot add or remove entries in
					// extraEditIds during the loop below, which iterates over that list. The flag
					// is cleared right after the loop, or when the replacement is incorrect.
					this.replacingMode = isReplacement;
					for (Integer i : this.extraEditIds) {
						EditText editText = this.getEditText(i.intValue());
						if (editText != null) {
							matchFound |= this.processField(
							    p, editText, isReplacement);
						} else {
							this.trackAction(
							    "processRegularExpression: not an EditText");
						}
					}
					this.replacingMode = false;

					// A single toast covers all fields; it appears only when no field matched or
					// changed.
					if (!matchFound) {
						Toast.makeText(getApplicationContext(),
								R.string.no_matches,
								Toast.LENGTH_LONG).show();
					}
					this.saveRegularExpression(regularExpressionString);
					String replaceExprStr =
					    ((EditText) this.findViewById(
					        R.id.replaceExpression)).getText().toString();
					this.saveReplaceExpression(replaceExprStr);
				}
			} catch (PatternSyntaxException pse) {
				this.showErrorDialog(pse.getMessage());
				Log.e("Regexenator",
				    "Error pattern syntax", pse);
			} catch (IndexOutOfBoundsException | IllegalArgumentException replacementError) {
				this.replacingMode = false;
				this.showErrorDialog(
				    "The replacement expression is incorrect for the search "
				        + "expression. "
				        + "Does the search expression have capture groups? "
				        + "The replacement will use backslashes (\\) "
				        + "to escape literals and dollar signs ($) "
				        + "to reference capture groups from the "
				        + "search expression.");
				Log.e("Regexenator",
				    "Error array out of bounds", replacementError);
			}
		}
	}

	private String getReplaceText() {
		return ((EditText) this.findViewById(
		    R.id.replaceExpression)).getText().toString();
	}

	/**
	 * Empty fields are left out, so the array can be shorter than the number of fields. If an
	 * exception occurs, it is reported and the strings gathered up to that point are returned.
	 */
	private String[] collectTestStrings() {
		EditText editText;
		ArrayList<String> retval = new ArrayList<String>();
		try {
			editText = (EditText) this.findViewById(R.id.TextArea);
			if (editText != null) {
				if (editText.getText().length() > 0) {
					retval.add(editText.getText().toString());
				}
			}
			for (Integer i : this.extraEditIds) {
				editText = this.getEditText(i.intValue());
				if (editText != null) {
					if (editText.getText() != null) {
						if (editText.getText().length() > 0) {
							retval.add(editText.getText().toString());
						}
					}
				}
			}
		} catch (Exception e) {
			Log.e("Regexenator", "Reported exception occurred." + e);
			trackAction(e.getMessage() == null
			    ? "reported_crash"
			    : e.getMessage());
		}
		return retval.toArray(new String[retval.size()]);
	}

	/**
	 * Rows one to three are shown by default and rows four to seven are hidden by default, until
	 * their preferences say otherwise.
	 */
	private void updateOptionalButtonVisibility() {
		SharedPreferences prefs =
		    PreferenceManager.getDefaultSharedPreferences(this);

		this.findViewById(R.id.optionalButtons1).setVisibility(
		    prefs.getBoolean("button_row_one_enabled", true)
		    ? View.VISIBLE
		    : View.GONE);
		this.findViewById(R.id.optionalButtons2).setVisibility(
		    prefs.getBoolean("button_row_two_enabled", true)
		    ? View.VISIBLE
		    : View.GONE);
		this.findViewById(R.id.optionalButtons3).setVisibility(
		    prefs.getBoolean("button_row_three_enabled", true)
		    ? View.VISIBLE
		    : View.GONE);
		this.findViewById(R.id.optionalButtons4).setVisibility(
		    prefs.getBoolean("button_row_four_enabled", false)
		    ? View.VISIBLE
		    : View.GONE);
		this.findViewById(R.id.optionalButtons5).setVisibility(
		    prefs.getBoolean("button_row_five_enabled", false)
		    ? View.VISIBLE
		    : View.GONE);
		this.findViewById(R.id.optionalButtons6).setVisibility(
		    prefs.getBoolean("button_row_six_enabled", false)
		    ? View.VISIBLE
		    : View.GONE);
		this.findViewById(R.id.optionalButtons7).setVisibility(
		    prefs.getBoolean("button_row_seven_enabled", false)
		    ? View.VISIBLE
		    : View.GONE);
	}

	/**
	 * Each button gets its own OptionalButtonListener, which handles both taps and long presses.
	 */
	private void attachButtonListeners() {
		int[] butRows = {
		    R.id.optionalButtons1,
		    R.id.optionalButtons2,
		    R.id.optionalButtons3,
		    R.id.optionalButtons4,
		    R.id.optionalButtons5,
		    R.id.optionalButtons6,
		    R.id.optionalButtons7
		};
		for (int i = 0, len = butRows.length ; i < len; i++) {
			LinearLayout optionalButtons =
			    (LinearLayout) this.findViewById(butRows[i]);
			for (int b = 0, s = optionalButtons.getChildCount() ; b < s; b++) {
				View v = optionalButtons.getChildAt(b);
				if (v instanceof Button) {
					OptionalButtonListener obl =
					    new OptionalButtonListener(this);
					((Button) v).setOnClickListener(obl);
					((Button) v).setOnLongClickListener(obl);
				}
			}
		}
	}

	/**
	 * The loop goes from the end of the list backwards because removeEditText deletes each id from
	 * extraEditIds while the loop runs. The final clear drops any id whose view could not be
	 * removed.
	 */
	private void clearTestEditors() {
		((EditText) this.findViewById(R.id.TextArea)).setText("");
		// delete edit texts from the interface
		for (int d = this.extraEditIds.size() - 1; d >= 0; d--) {
			this.removeEditText(this.extraEditIds.get(d).intValue());
		}
		this.extraEditIds.clear();
	}

	/**
	 * Keeps exactly one empty test field counting the fixed one. keepOne starts true when the
	 * fixed field is empty, which makes every empty extra field a deletion candidate. Otherwise
	 * the first empty extra field is kept and later empty ones are deleted. If no field is empty,
	 * a new one is added. For example, with the fixed field holding abc and extras ["", x, ""],
	 * the first extra is kept and the third is removed.
	 */
	private void pruneEmptyEditors() {
		if (!this.replacingMode) {
			boolean keepOne = false;
			EditText firstStringText =
			    (EditText) this.findViewById(R.id.TextArea);
			if (firstStringText != null) {
				keepOne = firstStringText
				        .getText()
				        .toString()
				        .equals("");
			}
			// Deletions are collected first and done after the loop, because removeEditText
			// changes extraEditIds, which the loop is iterating over.
			List<Integer> toDelete = new ArrayList<Integer>();
			int i;
			for (Integer index : this.extraEditIds) {
				i = index.intValue();
				EditText et = this.getEditText(i);
				if (et != null &&
				    et.getText().toString().equals("")) {
					if (keepOne) {
						toDelete.add(Integer.valueOf(i));
					} else {
						keepOne = true;
					}
				}
			}
			for (Integer index : toDelete) {
				this.removeEditText(index.intValue());
			}
			if (!keepOne) {
				this.addEditText();
			}
		}
	}

	/**
	 * Search order is the fixed field first, then the first empty extra field in list order, then
	 * a newly added field. The result is therefore never null.
	 */
	private EditText getEmptyEditText() {
		EditText emptyEditText = null;
		EditText et = (EditText) this.findViewById(R.id.TextArea);
		if (et != null) {
			if (et.getText().toString().length() == 0) {
				emptyEditText = et;
			}
		}
		if (emptyEditText == null) {
			for (Integer index : this.extraEditIds) {
				et = this.getEditText(index.intValue());
				if (et != null &&
				    et.getText().toString().length() == 0) {
					emptyEditText = et;
					break;
				}
			}
		}
		// in case there is none
		if (emptyEditText == null) {
			emptyEditText = this.addEditText();
		}
		return emptyEditText;
	}

	/**
	 * The id is added to extraEditIds before the field joins the layout, so the field is tracked
	 * from the start. Each new field gets its own text watcher, just as onCreate attaches one to
	 * the fixed field.
	 */
	private EditText addEditText() {
		View textContainer =
		    this.findViewById(R.id.mainLayout);
		EditText et =
		    new EditText(this);
		int id = this.nextFreeViewId();
		this.extraEditIds.add(Integer.valueOf(id));
		et.setId(id);
		ViewGroup.LayoutParams layoutParams =
		    new ViewGroup.LayoutParams( /* width */ViewGroup.LayoutParams.MATCH_PARENT,
		        /* height */ViewGroup.LayoutParams.WRAP_CONTENT);
		et.setLayoutParams(layoutParams);
		et.setHint(this.getString(R.string.enterTextFind));
		et.setGravity(
		    Gravity.TOP);
		et.setInputType(
		    InputType.TYPE_TEXT_FLAG_MULTI_LINE
		    |
		    InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		et.setScrollContainer(true);
		et.setSingleLine(
		    false);
		et.addTextChangedListener(
		    new ExpressionTextWatcher(this)
			);
		((LinearLayout)textContainer).addView(et);
		return et;
	}

	/**
	 * Request code 4 is the value that onActivityResult forwards to iabHelper. Any exception,
	 * including one from a null iabHelper, is only logged.
	 */
	private void startUpgradePurchase() {
		try {
			PurchaseFinishedListener callback =
			    new PurchaseFinishedListener(this);
			String sku = "sku_pro";
			this.iabHelper.launchPurchaseFlow(
			    this, sku, 4,
			    callback,
			    "shouldcheckthis");
		} catch (Exception e) {
			Log.w("ProcessUpgrade", e);
		}
	}

	/**
	 * Users who are not pro can keep at most two stored expressions; once the store holds two or
	 * more, saving opens the upgrade dialog instead of the name prompt.
	 */
	private void saveExpression() {
		int storeCount =
		    ExpressionStore
		            .getInstance(this.getApplicationContext())
		            .getCount();
		if (!this.isProUser() &&
		    storeCount >= 2) {
			this.showUpgradeDialog();
		} else {
			this.showStoreNameDialog(this.getString(
			    R.string.give_re_a_name));
		}
	}

	/**
	 * Stores the length under name_size and each element under name_i. Saving two tests under
	 * tests writes tests_size=2, tests_0 and tests_1. Keys from a longer earlier array are left
	 * behind but are never read past the stored size.
	 */
	public boolean saveStringArray(String[] array, String arrayName) {
		SharedPreferences prefs = this.getPreferences(MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(arrayName + "_size", array.length);
		for (int i = 0; i < array.length; i++)
			editor.putString(arrayName + "_" + i, array[i]);
		return editor.commit();
	}

	/**
	 * Returns an empty array when no size key exists, and an empty string for any missing element.
	 */
	public String[] loadStringArray(String arrayName) {
		String[] array;
		SharedPreferences prefs = this.getPreferences(MODE_PRIVATE);
		int size = prefs.getInt(arrayName + "_size", 0);
		array = new String[size];
		for (int i = 0; i < size; i++) {
			array[i] = prefs.getString(arrayName + "_" + i, "");
		}
		return array;
	}

	/**
	 * Unlike collectTestStrings, this keeps empty fields, so the returned array has one entry per
	 * field: the fixed field first, then the extra fields in list order.
	 */
	@Override
	public Object onRetainCustomNonConfigurationInstance() {
		List<String> retval = new ArrayList<String>();
		retval.add(((EditText)this
		                .findViewById(R.id.TextArea))
		                    .getText()
		                    .toString());
		for (Integer i : this.extraEditIds) {
			retval.add(((EditText) this
			                .findViewById(i.intValue()))
			                    .getText()
			                    .toString());
		}
		return retval.toArray(new String[0]);
	}

	/**
	 * The shared text is the pattern, then the replacement when replacement is enabled, then one
	 * labelled block for each non-empty test string.
	 */
	public void shareExpression() {
		Intent sharingIntent =
		    new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		String shareBody = "RegEx:\n" + ((EditText) this
		        .findViewById(R.id.regularExpression)).getText()
		        .toString();
		if (this.isReplacementEnabled()) {
			shareBody += "\n\nReplacement:\n";
			shareBody += ((EditText) this
			        .findViewById(R.id.replaceExpression)).getText()
			        .toString();
		}
		shareBody += "\n";
		for (String ts : this.collectTestStrings()) {
			shareBody += "\n" + this.getString(R.string.test) + "\n" + ts;
		}
		sharingIntent.putExtra(
		    Intent.EXTRA_SUBJECT,
		    this.getString(R.string.regularExpression));
		sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
		startActivity(Intent.createChooser(
		    sharingIntent,
		    this.getString(R.string.share_via)));
	}

	/**
	 * Both boxes are cleared on screen and in preferences, so onCreate will not bring the old
	 * expressions back.
	 */
	public void clearAll() {
		((EditText) this.findViewById(
		    R.id.regularExpression)).getText().clear();
		this.saveRegularExpression("");
		((EditText) this.findViewById(
		    R.id.replaceExpression)).getText().clear();
		this.saveReplaceExpression("");
		this.clearTests();
	}

	public void clearTests() {
		this.clearTestEditors();
	}

	@Override
	protected void onActivityResult(int requestCode,
	                                int resultCode,
	                                Intent data) {
		super.onActivityResult(requestCode,
		    resultCode,
		    data);
		// Request codes: 1 is settings or about, 2 is the cookbook, 3 is stored expressions, 4 is
		// the purchase flow and 5 is the character catalog. Code 1 reruns matching whatever the
		// result code, so flag changes made in settings apply at once.
		switch (requestCode) {
		case 1:
			processRegularExpression(false);
			// need to display these in case they've been toggled in
			// the settings.
			updateOptionalButtonVisibility();
			setupReplacementLayout();
			break;
		case 2:
			if (resultCode == RESULT_OK) {
				this.clearTests();
				((EditText)this.findViewById(R.id.regularExpression))
				        .setText(
				            data.getExtras().get("REGEX").toString());
				String replaceText =
				    data.getExtras().get("REPLACEMENT").toString();
				// A recipe that carries a replacement which is not blank switches replacement on
				// and shows its row before the text is filled in.
				if (!this.isReplacementEnabled() &&
				    replaceText != null &&
				    !"".equals(replaceText.trim())) {
					this.setReplacementEnabled(true);
					this.setupReplacementLayout();
				}
				((EditText)this.findViewById(R.id.replaceExpression))
				        .setText(replaceText);
				this.restoreTests(
				    (String[]) data.getExtras().get("TESTS"));
			}
			break;
		case 3:
			if (resultCode == RESULT_OK) {
				this.clearTests();
				((EditText) this.findViewById(R.id.regularExpression))
				        .setText(
				            data.getExtras().get("REGEX").toString());
				((EditText) this.findViewById(R.id.replaceExpression))
				        .setText(
				            data.getExtras().get("REPLACE").toString());
				this.restoreTests(
				    (String[]) data.getExtras().get("TESTS"));
				this.setStoredName(data.getExtras().get("NAME").toString());
			}
			break;
		case 4:
			// Pass on the activity result to the helper for handling
			this.iabHelper.handleActivityResult(
			    requestCode, resultCode, data);
			break;
		case 5:
			if (resultCode == RESULT_OK) {
				this.insertCharacter(
				    data.getExtras().getCharSequence("CHARACTER"));
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The billing helper is started before the layout exists and only for users who are not
		// pro.
		if (!this.isProUser()) {
			this.setupIabHelper();
		}
		this.setContentView(R.layout.activity_main);

		adLayout =
		    (LinearLayout) this.findViewById(R.id.adLayout);

		EditText regularExpressionBox =
		    (EditText) this.findViewById(R.id.regularExpression);
		// The saved text is appended to the pattern box and set on the replacement box; an empty
		// saved value leaves both boxes blank.
		if (this.loadRegularExpression() != null) {
			regularExpressionBox.getText().append(
			    this.loadRegularExpression());
		}
		if (this.loadReplaceExpression() != null) {
			((TextView) this.findViewById(R.id.replaceExpression))
			        .setText(this.loadReplaceExpression());
		}
		regularExpressionBox.setOnFocusChangeListener(focusListener);

		// insert into the expression box by default
		this.targetEditId = regularExpressionBox.getId();
		this.setupReplacementLayout();

		((EditText)this.findViewById(R.id.TextArea))
		        .addTextChangedListener(
		            new ExpressionTextWatcher(this));

		// Tests saved in onPause come back here. A failure is reported and the screen keeps
		// whatever fields were filled before it.
		String[] tests = this.loadStringArray("tests");
		if (tests != null && tests.length > 0) {
			try {
				this.restoreTests(tests);
			} catch (Exception e) {
				trackAction("populate_tests_failed");
			}
		}

		// The colours must be added before any matching runs, because createMatchSpan removes from
		// this list.
		this.spanColors.add(Integer.valueOf(0xFFFF7F2A));
		this.spanColors.add(Integer.valueOf(0x55FF7F2A));
		this.updateOptionalButtonVisibility();
		this.attachButtonListeners();

		try {
    		AppStartupHelper.onStartup(this);
    	} catch (Exception e) { }
	}

	/**
	 * Initialize the contents of the Activity's standard options menu.
	 * You should place your menu items in to <var>menu</var>.
	 *
	 * @param menu
	 *            The options menu in which you place your items.
	 * @return You must return true for the menu to be displayed;
	 *         if you return false it will not be shown.
	 *
	 * @see #onPrepareOptionsMenu
	 * @see #onOptionsItemSelected
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		this.getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The billing helper is disposed and set to null, so later queryInventory calls only log a
		// warning.
		this.extraEditIds.clear();
		if (this.iabHelper != null) {
			try {
				this.iabHelper.dispose();
			} catch (Exception e) {
				Log.e("Regexenator", "Error onDestroy", e);
			}
		}
		this.iabHelper = null;
	}

	/**
	 * This method is called whenever an item in the options menu
	 * is selected.
	 *
	 * @param item
	 *            The menu item that was selected.
	 * @return boolean Return false to allow normal
	 *         menu processing to proceed, true to
	 *         consume it here.
	 *
	 * @see #onCreateOptionsMenu
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each case returns true, and only the default case lets the superclass decide.
		boolean wasHandled = true;
		switch (item.getItemId()) {
		case R.id.menu_settings:
			this.startActivityForResult(
			    new Intent(this,
			        SettingsActivity.class),
			    1);
			break;
		case R.id.menu_cookbook:
			Intent cookbookIntent =
			    new Intent(this, CookbookActivity.class);
			cookbookIntent.putExtra("REGEX", "");
			this.startActivityForResult(
			    cookbookIntent,
			    2);
			break;
		case R.id.menu_catalog:
			Intent catalogIntent =
			    new Intent(
			        this,
			        SpecialCharacterCatalogActivity.class);
			catalogIntent.putExtra("CHARACTER", "");
			this.startActivityForResult(
			    catalogIntent,
			    5);
			break;
		case R.id.menu_stored:
			Intent storedIntent =
			    new Intent(this,
			        StoredExpressionsActivity.class);
			storedIntent.putExtra("REGEX", "");
			this.startActivityForResult(
			    storedIntent,
			    3);
			break;
		case R.id.menu_save:
			saveExpression();
			break;
		case R.id.menu_about:
			startActivityForResult(
			    new Intent(this, AboutActivity.class),
			    1);
			break;
		case R.id.menu_upgrade:
			this.startUpgradePurchase();
			break;
		case R.id.menu_clear_tests:
			this.clearTests();
			break;
		case R.id.menu_clear_all:
			this.clearAll();
			break;
		case R.id.menu_undo_last_replace:
			// The item is hidden and the menu is invalidated; onPrepareOptionsMenu then removes
			// the item because canUndoReplace is now false.
			this.undoLastReplace();
			item.setVisible(false);
			this.supportInvalidateOptionsMenu();
			trackAction("menu_undo_last_replace");
			break;
		case R.id.menu_share:
			this.shareExpression();
			trackAction("menu_share");
			break;
		default:
			wasHandled = super.onOptionsItemSelected(item);
			break;
		}
		return wasHandled;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Saves the pattern, replacement and non-empty tests so that onCreate can restore them.
		// The ad view with id 8000 is then removed from adLayout.
		this.saveRegularExpression(
		    ((TextView)
		         this.findViewById(
		             R.id.regularExpression))
		             .getText().toString());
		this.saveReplaceExpression(
		    ((TextView) this.findViewById(
		        R.id.replaceExpression))
		            .getText().toString());
		this.saveStringArray(this.collectTestStrings(), "tests");

		AdManager.removeAd(
		        (AdView) findViewById(8000),
		        adLayout);
	}

	/**
	 * Prepare the Screen's standard options menu to be displayed.
	 * This is called right before the menu is shown, every time
	 * it is shown. You can use this method to efficiently
	 * enable/disable items or otherwise dynamically modify the
	 * contents.
	 *
	 * @param menu
	 *            The options menu as last shown or first initialized
	 *            by onCreateOptionsMenu().
	 * @return boolean You must return true for the menu to be displayed;
	 *         if you return false it will not be shown.
	 *
	 * @see #onCreateOptionsMenu
	 */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Runs again after each supportInvalidateOptionsMenu call, which is how the undo item
		// appears after a replace run that changed text.
		if (this.isProUser()) {
			menu.removeItem(R.id.menu_upgrade);
		}
		if (!this.canUndoReplace) {
			menu.removeItem(R.id.menu_undo_last_replace);
		}
		return true;
	}

	@Override
	public void onResume() {
		super.onResume();
		int available =
		    GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
		// For users who are not pro and lack Play services, a dialog that cannot be cancelled is
		// shown instead of an ad. Pro users always reach showAd.
		if (available != ConnectionResult.SUCCESS &&
		    !isProUser()) {
			Dialog d = GooglePlayServicesUtil.getErrorDialog(available,
					this, 1);
			d.setCancelable(false);
			d.show();
		} else {
			AdManager.showAd(this, adLayout);
		}
		// Labels are reapplied on each resume, so a label changed in another screen shows up when
		// the user comes back.
		this.restoreOptionalButtons();
	}

	public void processInsert(View v) {
		Button b = (Button) v;
		CharSequence orig = b.getText();
		// An unlabelled button runs its long-press action instead of inserting an empty string.
		if (orig.length() == 0) {
			b.performLongClick();
		} else {
			this.insertCharacter(orig);
		}
	}

	/**
	 * Menu invalidation follows each run so that onPrepareOptionsMenu can show or hide the undo
	 * item.
	 */
	public void processRegularExpression(View v) {
		this.processRegularExpression(false);
		this.supportInvalidateOptionsMenu();
	}

	public void processReplaceExpression(View v) {
		this.processRegularExpression(true);
		this.supportInvalidateOptionsMenu();
	}
}
