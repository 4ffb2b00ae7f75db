/*
 * Runs a native server inside an Android service on a worker thread. startServer prepares the
 * server directory from assets, then starts the service with the node type as an extra.
 * onStartCommand reads the node type and starts a thread. In run, the static serverStarted flag
 * makes sure only the first thread calls ServiceRun. onDestroy calls ServiceStop and clears the
 * flag, so the server can be started again.
 */
package com.t120;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;

import com.t120.a.a;

import java.io.File;

public class MCUService extends Service implements Runnable{
	protected static boolean serverStarted = false;
	
	private int m_node_type = 0;
	
	private long _context = 0L;
	
	public static void stopServer(Context context) {
		Intent serviceIntent = new Intent(context, MCUService.class);
		context.stopService(serviceIntent);
	}
	
	public static void startServer(Context context, String service_root, int node_type) {
		// Returns early while the flag is set, so a second call skips both the asset setup and the
		// service start.
		if(serverStarted)
			return;
		
		setupServer(context, service_root);
		Intent serviceIntent = new Intent(context, MCUService.class);
		serviceIntent.putExtra("ServerRoot", service_root);
		serviceIntent.putExtra("NodeType", node_type);
		context.startService(serviceIntent);
		
	}
	private native int ServiceRun(String ini, String filepath, String video_path, int node_type);
	
	private native int ServiceStop();
	
	static{
		System.loadLibrary("tns");
		System.loadLibrary("tws");
		System.loadLibrary("wdb_sqlite");
		System.loadLibrary("t120_mcu");
	}
	
	private static void setupServer(Context context, String str_path) {
		
		final String version = "4.9";
		
		Log.i("t120","Server version=" + version);
		
		File server_path = new File(str_path);
		
		if(server_path.exists()){
			// When the directory exists and its ver entry equals version, setup is skipped. Any
			// other value sends the path through a.b before the assets are handled again.
			if(a.a(str_path + "/ver").compareTo(version) == 0){
				return;
			}
			
			a.b(str_path);
		}
		
		AssetManager mgr = context.getAssets(); 

    	try{   
    		a.a(mgr, "server", str_path);
    	}catch(Exception e){return;}
    	
    	File log_file = new  File(str_path + "/log");
    	if(!log_file.exists()){
    		log_file.mkdir();
    	}
			
		// The version is passed only at the end, after the assets and the log directory are in
		// place.
		a.a(str_path + "/ver", version);
		
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
    @Override
    public void onDestroy() {
		ServiceStop();
        super.onDestroy();

        // The flag is cleared after native shutdown, so a later startServer call goes ahead again.
        serverStarted = false;
    }
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		
		m_node_type = intent.getIntExtra("NodeType", 0);
		
		new Thread(this).start();

		
		return START_STICKY_COMPATIBILITY;
	}
	@Override
	public void run() {
    	 boolean started;
    	 // Reading and setting the flag under the class lock means that when several start
    	 // commands arrive, only one thread sees false.
    	 synchronized(MCUService.class){
    		 started = serverStarted;
    		 serverStarted = true;
    	 }
    	 if(!started){
    		 String filepath = getFilesDir().toString() + "/server";
    		 // videopath stays null if external storage is not mounted or either directory cannot
    		 // be created. ServiceRun then receives null.
    		 String videopath = null;
    		 File sdcard_path = Environment.getExternalStorageDirectory();
    		 if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
    			 //判断公有目录是否存在，不存在，则创建目录
    			 File path = new File(sdcard_path, "TTXN");
    			 if(path.exists() || path.mkdir()){
    				 //判断公用目录是否存在
        			 File document_path = new File(path, "video");
        			 if(document_path.exists() || document_path.mkdir()){
        				 videopath = document_path.getAbsolutePath();
        			 }
    			 }
    		 }

    		 String ini = filepath + "/t120.ini";
    		 ServiceRun(ini, filepath, videopath, m_node_type);
    		 
    				
    	 }

    		
    	
	}

}
