package com.taltedor.regexenator;

import android.app.Activity;
import android.preference.PreferenceManager;

/**
 * Base of MainActivity: the pro status and the menu and instance hooks it uses.
 */
public abstract class AbstractFragmentActivity extends Activity {

	/**
	 * True once setProStatus has stored "is_pro" in the default shared preferences.
	 */
	public boolean isProUser() {
		return PreferenceManager.getDefaultSharedPreferences(this)
		    .getBoolean("is_pro", false);
	}

	public void supportInvalidateOptionsMenu() {
		this.invalidateOptionsMenu();
	}

	public Object onRetainCustomNonConfigurationInstance() {
		return null;
	}

	@Override
	public Object onRetainNonConfigurationInstance() {
		return this.onRetainCustomNonConfigurationInstance();
	}
}
