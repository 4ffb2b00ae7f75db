/*
 * Abstract base for capture classes. Subclasses must report whether they are ready and what state
 * they are in. It declares the native entry points they use for capture, sending, and encoding.
 */
package com.fentaro;

import android.media.MediaRecorder;

abstract public class ICapture {
	private long _context = 0L;
	protected boolean isStreaming = false;
	
	abstract public boolean isReady();
	
	abstract public int getState();
	
	protected native int EndCapture();
	
	protected native int StartCapture(MediaRecorder recorder);
	 
	/**
	 * The send hooks are static, so they can be called without a capture instance, unlike the
	 * capture and NMR methods.
	 */
	protected static native int Send(String data, int size);
	
	protected static native int SendStart();
	 
	protected static native int SendEnd();
	
	protected native void NMRInit(int encode_type, int sample_rate, int sample_bits,int channels, int video_type, int frame_rate, int bit_rate);
	
	protected native void NMRStart();
	
	protected native void NMRQueueInputVideo(byte[]data, int srclen);
	
	protected native boolean NMRSavePicture(byte[]data, int srclen, String filename);
	
	protected native void NMRStop();
	
	protected native void NMRRelease();
}
