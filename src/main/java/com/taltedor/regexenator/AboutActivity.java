/*
 * Shows the about screen by setting the activity_about layout as its content on creation.
 */
package com.taltedor.regexenator;

import android.app.Activity;
import android.os.Bundle;

public class AboutActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_about);
	}
}
