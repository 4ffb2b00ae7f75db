/*
 * Settings screen that shows fragment q in place of the activity's content. It also acts as the
 * preference click and change listener.
 */
package com.fentaro;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.widget.Toast;

public class SettingsActivity extends PreferenceActivity implements Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {
	 @SuppressWarnings("deprecation")
	@Override
	 protected void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	   
	   
	  FragmentTransaction transaction = getFragmentManager()
	    .beginTransaction();
	   
	  q fragment = new q(this);
	  transaction.replace(android.R.id.content, fragment);
	  transaction.commit();
	   
	 }

	@Override
	public boolean onPreferenceClick(Preference preference) {
		// Returning false reports the click as unhandled, so the preference's default click
		// behavior still runs.
		return false;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		// Each accepted change shows a short tip. Returning true lets the preference save the new
		// value.
		Toast.makeText(this, R.string.settings_tip, Toast.LENGTH_SHORT).show();
		return true;
	}
}
