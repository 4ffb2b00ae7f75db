/*
 * Fills the screen with an AnnotView and, at creation, starts the MCU server under the app's files
 * folder with the node type from the "NodeType" preference. The options menu opens
 * SettingsActivity or clears the drawn annotations. The server is stopped only when the activity
 * is really finishing.
 */
package com.fentaro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;

import com.t120.MCUService;

public class MainActivity extends Activity {
	private static final int MENU_SETTINGS = 1;
	private static final int MENU_CLEAR = 2;
	
	private AnnotView annotView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		annotView = new AnnotView(this);
		setContentView(annotView);
		
		int node_type = 0;
		try {
			// The preference is stored as text, so a value that isn't a number leaves node_type at
			// 0, the same as an unset one.
			node_type = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(this).getString("NodeType", "0"));
		} catch (NumberFormatException e) {
		}
		MCUService.startServer(this, getFilesDir() + "/server", node_type);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, MENU_SETTINGS, 0, R.string.settings);
		menu.add(0, MENU_CLEAR, 0, R.string.clear);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case MENU_SETTINGS:
			startActivity(new Intent(this, SettingsActivity.class));
			return true;
		case MENU_CLEAR:
			annotView.clearAnnotations();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	protected void onDestroy() {
		// A destroy for recreation, such as after a rotation, is not finishing, so the server
		// keeps running across it.
		if (isFinishing())
			MCUService.stopServer(this);
		super.onDestroy();
	}
}
