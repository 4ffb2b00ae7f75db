/*
 * Stand-in for the T.120 MCU server library (t120_mcu with tns, tws and wdb_sqlite), which
 * can't be had here: it runs until it is stopped and serves no conferences.
 */
package shadows;

import com.t120.MCUService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowService;

import java.io.File;
import java.util.concurrent.CountDownLatch;

@Implements(MCUService.class)
public class ShadowMCUService extends ShadowService {
	private final CountDownLatch stopped = new CountDownLatch(1);
	
	@Implementation
	protected static void __staticInitializer__() {
	}
	
	@Implementation
	protected int ServiceRun(String ini, String filepath, String video_path, int node_type) {
		if (!new File(ini).exists())
			return -1;
		try {
			stopped.await();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return 0;
	}
	
	@Implementation
	protected int ServiceStop() {
		stopped.countDown();
		return 0;
	}
}
