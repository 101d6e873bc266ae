package com.taltedor.regexenator;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The check boxes of res/xml/preferences.xml, kept in the default shared preferences that the main
 * screen reads when it comes back.
 */
public class SettingsActivity extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.addPreferencesFromResource(R.xml.preferences);
	}
}
