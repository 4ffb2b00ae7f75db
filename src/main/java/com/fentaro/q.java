/*
 * Loads R.xml.settings and makes the host activity the change and click listener of each
 * preference, so it must be shown inside a SettingsActivity or the cast in onCreate throws.
 */
package com.fentaro;

import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

public class q extends PreferenceFragment {
	
	// the framework recreates a fragment through its empty constructor
	public q() {
	}
	
	public q(SettingsActivity activity) {
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
		
		SettingsActivity activity = (SettingsActivity) getActivity();
		PreferenceScreen screen = getPreferenceScreen();
		// Only the screen's direct children get the listeners; a preference nested in a category
		// gets none.
		for (int i = 0; i < screen.getPreferenceCount(); i++) {
			screen.getPreference(i).setOnPreferenceChangeListener(activity);
			screen.getPreference(i).setOnPreferenceClickListener(activity);
		}
	}
}
