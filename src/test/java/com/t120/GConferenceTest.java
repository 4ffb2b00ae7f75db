/*
 * Checks GConference's base64_md5 and decrypt_ssid, including the cases that give null.
 */
package com.t120;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class GConferenceTest {
	@Test
	public void base64_md5() {
		// Both null and an empty string give null rather than a hash.
		assertNull(GConference.base64_md5(null));
		assertNull(GConference.base64_md5(""));
		assertEquals("X04CY1muQyGdumbhnZBRoM==", GConference.base64_md5("password"));
	}

	@Test
	public void decrypt_ssid() {
		assertNull(GConference.decrypt_ssid("TP-LINK_5GHz"));
		// The first four bytes come back as a dotted address and the rest as the name after a
		// dash.
		byte[] data = {(byte) 192, 0, 2, 7, 'm', 'c', 'u'};
		String ssid = Base64.getUrlEncoder().withoutPadding().encodeToString(data);
		assertEquals("192.0.2.7-mcu", GConference.decrypt_ssid(ssid));
		assertNull(GConference.decrypt_ssid("not an ssid"));
	}
}
