/*
 * Stand-in for the T.120 conference engine (tns, tws, t120, t120_jni), which can't be had
 * here. Robolectric answers its other natives with 0, false or null.
 */
package shadows;

import com.t120.GConference;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Base64;

@Implements(GConference.class)
public class ShadowGConference {
	
	@Implementation
	protected static void loadLibraries() {
	}
	
	@Implementation
	protected static String Base64Encode(byte[] b) {
		return Base64.getEncoder().encodeToString(b);
	}
	
	/** Reads this stand-in's SSID format (README); 0 for an SSID of another. */
	@Implementation
	protected static int DecryptSSID(String ssid, byte[] address) {
		byte[] data;
		try {
			data = Base64.getUrlDecoder().decode(ssid);
		} catch (IllegalArgumentException e) {
			return 0;
		}
		if (data.length < 5 || data.length - 4 >= address.length)
			return 0;
		for (int i = 4; i < data.length; i++) {
			if (data[i] < 0x20 || data[i] > 0x7e)
				return 0;
		}
		System.arraycopy(data, 4, address, 0, data.length - 4);
		address[data.length - 4] = 0;
		return (data[0] & 0xff) | (data[1] & 0xff) << 8 | (data[2] & 0xff) << 16 | data[3] << 24;
	}
}
