/*
 * Runs MainActivity under Robolectric to check what creation sets up and when the MCU server is
 * stopped.
 */
package com.fentaro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import com.t120.MCUService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void startShowsViewStartsServerAndOffersSettings() {
		// Committed before the activity is built, so onCreate reads "2" and passes it on as the
		// int extra checked below.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("NodeType", "2").commit();
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);

		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof AnnotView);
		// The ini file under files/server shows that startServer laid out the root before asking
		// for the service.
		assertTrue(new File(app.getFilesDir(), "server/t120.ini").isFile());
		Intent service = shadowOf(app).getNextStartedService();
		assertEquals(MCUService.class.getName(), service.getComponent().getClassName());
		assertEquals(2, service.getIntExtra("NodeType", -1));

		// Item id 1 is the settings entry added by onCreateOptionsMenu.
		shadowOf(activity).clickMenuItem(1);
		assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void serverStopsOnlyWhenActivityFinishes() {
		// recreate destroys the first instance without finishing it, so no stop may be recorded
		// until finish comes before destroy.
		var activity = Robolectric.buildActivity(MainActivity.class).setup().recreate();
		assertNull(shadowOf(app).getNextStoppedService());
		activity.get().finish();
		activity.destroy();
		assertNotNull(shadowOf(app).getNextStoppedService());
	}
}
