/*
 * Checks that MCUService.startServer lays out the server root once per version and asks for the
 * service with that root and the node type. Also checks that a started service runs the server
 * until it is destroyed.
 */
package com.t120;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.t120.a.a;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MCUServiceTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final String root = app.getFilesDir() + "/server";

	@Test
	public void startServerLaysOutRootAndAsksForService() {
		MCUService.startServer(app, root, 3);
		assertTrue(new File(root, "t120.ini").isFile());
		assertTrue(new File(root, "log").isDirectory());
		assertEquals("4.9", a.a(root + "/ver"));
		Intent intent = shadowOf(app).getNextStartedService();
		assertEquals(MCUService.class.getName(), intent.getComponent().getClassName());
		assertEquals(root, intent.getStringExtra("ServerRoot"));
		assertEquals(3, intent.getIntExtra("NodeType", 0));
	}

	@Test
	public void rootOfThisVersionStaysAndOfAnotherIsLaidAnew() {
		new File(root).mkdirs();
		a.a(root + "/ver", "4.9");
		MCUService.startServer(app, root, 0);
		// A root already marked 4.9 is left as found, so no ini is copied in.
		assertFalse(new File(root, "t120.ini").exists());

		a.a(root + "/ver", "4.8");
		a.a(root + "/stale", "");
		MCUService.startServer(app, root, 0);
		// Any other version wipes the root, stray file included, and lays it out again.
		assertFalse(new File(root, "stale").exists());
		assertTrue(new File(root, "t120.ini").isFile());
	}

	@Test
	public void startCommandRunsServerAndDestroyStopsIt() throws InterruptedException {
		MCUService.startServer(app, root, 0);
		var service = Robolectric.buildService(MCUService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
		// The server starts apart from startCommand, so the test waits up to 250 × 20 ms, that is
		// 5 s, for it to report started.
		for (int i = 0; i < 250 && !MCUService.serverStarted; i++)
			Thread.sleep(20);
		assertTrue(MCUService.serverStarted);
		// Destroying the service stops the server, and serverStarted is already false when destroy
		// returns.
		service.destroy();
		assertFalse(MCUService.serverStarted);
	}
}
