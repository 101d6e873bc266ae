// Stand-in for the analytics library's EasyTracker: one tracker per app that logs each hit it is
// sent, where the real one sends it to the analytics service.
package com.google.analytics.tracking.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class EasyTracker {

	private static EasyTracker instance;

	public static synchronized EasyTracker getInstance(Context context) {
		if (instance == null) {
			instance = new EasyTracker();
		}
		return instance;
	}

	public void send(Map<String, String> hit) {
		Log.i("EasyTracker", "hit " + hit);
	}
}
