// Stand-in for the analytics SDK, which can't be had here: one instance per process that keeps the
// names of the events logged, in order, and sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAnalytics {
	private static FirebaseAnalytics instance;
	public final List<String> events = new ArrayList<String>();

	public static synchronized FirebaseAnalytics getInstance(Context context) {
		if (instance == null)
			instance = new FirebaseAnalytics();
		return instance;
	}

	public void logEvent(String name, Bundle params) {
		events.add(name);
	}
}
