/*
 * Java front end to native conference libraries. It declares result codes, enroll flags,
 * priorities, and list actions, plus native calls to create, join, send text or raw data, and
 * manage media sessions. It also has static helpers for hashing passwords and decoding SSIDs.
 * Every native method depends on the libraries that the static initializer loads when the class is
 * first used.
 */
package com.t120;

import android.annotation.SuppressLint;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

abstract public class GConference {
	
	public static final int T_OK = 0;
	public static final int NAME_ALREADY_EXISTED = 10002;
	
	public static final int ENROLL_FLAG_INVISIBLE		=	0x00000001;
	public static final int	ENROLL_FLAG_NOREPORT		=	0x00000002;
	public static final int ENROLL_FLAG_REPORTINVISIBLE	=	0x00000020; 
	
	public static final int PRIORITY_HIGHEST = 0;
	public static final int PRIORITY_HIGH    = 1;
	public static final int PRIORITY_LOW     = 2; 
	public static final int PRIORITY_LOWEST  = 3;
	
	
	public final static int ACTION_REMOVEALL = -1;
	public final static int ACTION_ADD = 0;
	public final static int ACTION_REMOVE = 1;
	public final static int ACTION_UPDATE = 2;
	
	native public int create(String dsname, String privilege, String host, String autharea, String RA, 
			int dbtype, String options);
	
	native public int create2(String dsname, String privilege, String host, String autharea, String RA, 
			int dbtype, String options, int TimeScale);
	
	native public int join(String dsname, String entity, String RA, String dbname, String host, int dbtype);
	native public int disconnect(String hostEntity);
	
	native public int SendText(String item, int channel);
	
	/**
	 * Sends the whole array. The offset is 0, the length is data.length, the grow value is 1, and
	 * it calls the full native overload.
	 */
	public final int SendRawData(String name, int type, byte[] data, int channel){
		return this.SendRawData(name, type, data, 0, data.length, 1, channel);
	}
	
	native public int SendRawData(String name, int type, byte[] data, int beginIndex, int len, int grow, int channel);
	
	native public int setEnrollFlag(int flag);
	
	native public int setEnrollInfo(byte[] data);

	native public int expel(String entity, int option);
	
	native	public int CreateMediaSession(String name,String host,String xmladdress,int type,int width,int height,int bitrate,int fps);
	  
	native	public int CreateMediaSession2(String name,String host,Object view,int type,int width,int height,int bitrate,int fps);
	
	native	public int SendMediaSessionData(int sessionID,byte[] data,int type,int len,int grow,int channel);

	native public int CloseMediaSession();
	 
	
	static{
		// Loading at class initialization means the native methods are bound before any instance
		// or static native call can run. The libraries load in the listed order.
		loadLibraries();
	}
	
	private static void loadLibraries() {
		System.loadLibrary("tns");
		System.loadLibrary("tws");
		System.loadLibrary("t120");
		System.loadLibrary("t120_jni");
	}
	
	/**
	 * Returns the Base64 text of the MD5 digest of the password's bytes in the platform default
	 * charset. A null or empty password gives null instead of a hash.
	 */
	public static String base64_md5(String password){
		String key = "";
		MessageDigest md5;
		try {
			if(password == null || password.length() == 0){
				key = null;
			}
			else{
				md5 = MessageDigest.getInstance("MD5");
				md5.reset();
				md5.update(password.getBytes()); 

				key = GConference.Base64Encode(md5.digest());
			}
		} catch (NoSuchAlgorithmException e) {
		}
		
		return key;
	}

	native  public static String URL64(String str, boolean flush);
	native  public static String Base64Encode(byte[] b);

	/**
	 * Skips SSIDs with the checked prefix and returns null for them. Otherwise the native decoder
	 * fills a 64-byte buffer. A zero result also gives null.
	 */
	@SuppressLint("DefaultLocale")
	public static String decrypt_ssid(String ssid){
		String prefix = null;

		if(!ssid.startsWith("TP-LINK"))
		{
			byte[] address = new byte[64];

			int result = GConference.DecryptSSID(ssid, address);
			if(result != 0){
				// length up to the first zero byte, or the whole buffer
				int len = address.length;
				for(int i = 0; i < address.length; i++){
					if(address[i] == 0){
						len = i;
						break;
					}
				}

				prefix = new String(address, 0, len);
				prefix = String.format("%d.%d.%d.%d-%s", result & 0xff, (result >> 8) & 0xff, (result >> 16) & 0xff, (result >> 24) & 0xff, prefix);
			}
		}

		return prefix;
	}

	native static public int DecryptSSID(String ssid, byte[] address);
}
