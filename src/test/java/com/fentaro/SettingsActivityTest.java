/*
 * Checks that a new NodeType value in the settings screen is accepted and shows the settings tip
 * as a toast.
 */
package com.fentaro;

import static org.junit.Assert.*;

import android.preference.Preference;
import android.preference.PreferenceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
	@Test
	public void nodeTypeChangeShowsTip() {
		SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
		PreferenceFragment fragment = (PreferenceFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
		Preference nodeType = fragment.findPreference("NodeType");
		// Calls the listener directly, without any UI. It must return true for the value to be
		// saved, and it must raise the toast.
		assertTrue(nodeType.getOnPreferenceChangeListener().onPreferenceChange(nodeType, "3"));
		assertEquals(activity.getString(R.string.settings_tip), ShadowToast.getTextOfLatestToast());
	}
}
