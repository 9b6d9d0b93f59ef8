package com.galdetia.pocstar.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.hech5.devicemanager.ILovServiceh5;

public class LovUtility {

	/** debug info tag */
	private final static String TAG = "LovUtility";
	
	/** context */
	private Context mContext;
	
	/** service connect listener */
	private OnServiceConnectListener listener;

	/** lov service manager */
	private ILovServiceh5 lovServiceManager;

	/**
	 *  Create a LovUtility
	 * @param context
	 */
	public LovUtility(Context context) {
		mContext = context;
		startApiService();
	}

	/** service connection */
	private ServiceConnection connection = new ServiceConnection() {
		public void onServiceConnected(ComponentName name, IBinder services) {
			Log.i(TAG, "onServiceConnected listener = " + listener);
			lovServiceManager = ILovServiceh5.Stub.asInterface(services);
			if (listener != null) {
				listener.serviceConnectSuccessful(lovServiceManager);
			}
		}

		public void onServiceDisconnected(ComponentName name) {
			lovServiceManager = null;
		}
	};

	/**
	 * Bind the service of device manager
	 */
	private void startApiService() {
		Intent intent = new Intent();
		intent.setComponent(new ComponentName("com.hech5.devicemanager", "com.hech5.devicemanager.DeviceManagerService"));
		mContext.bindService(intent, connection, Context.BIND_AUTO_CREATE);
	}
	
	/**
	 * Release the service of device manager
	 */
	public void release() {
		mContext.unbindService(connection);
		if (lovServiceManager != null) {
			lovServiceManager = null;
		}
	}

	/** service connect listener */
	public interface OnServiceConnectListener {
		public void serviceConnectSuccessful(ILovServiceh5 serviceManager);
	}

	/**
	 * Set listener to watch service connection 
	 * @param listener
	 */
	public void setOnServiceConnectListener(OnServiceConnectListener listener) {
		this.listener = listener;
	}
}
