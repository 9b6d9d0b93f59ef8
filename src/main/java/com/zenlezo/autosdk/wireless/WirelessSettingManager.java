/*
 * Gives app code one shared entry point to the wireless-setting service and hides the Binder
 * lookup and its failures. The service is looked up by name through ServiceManager when the single
 * instance is built. The lookup runs again whenever the held interface is null or its binder fails
 * a liveness check. Each public method fetches the interface through getStub, forwards its
 * arguments unchanged and handles every exception by printing its stack trace. Getters fall back
 * to -1 or null when no service is found or the call throws, and setters give no sign of success
 * or failure.
 */
package com.zenlezo.autosdk.wireless;

import android.content.Context;
import android.os.IBinder;
import android.os.ServiceManager;
import android.util.Log;

public class WirelessSettingManager {
	public static final String TAG = "WirelessManager";
	/**
	 * Name the service is registered under. ServiceManager.getService returns null while nothing
	 * is registered under it.
	 */
	private final static String SERVER = "com.zenlezo.auto.IBINDER_WIRELESSSETTING";
	/**
	 * Created on the first getInstance call and kept for the rest of the process.
	 */
	private static WirelessSettingManager mInstance;
	private IWirelessSetting mSetting;
	private Context mContext;

	/**
	 * mSetting stays null here if the service is not registered yet; getStub retries the lookup on
	 * later calls.
	 */
	private WirelessSettingManager() {
		mSetting = IWirelessSetting.Stub.asInterface(ServiceManager
				.getService(SERVER));
	}

	public static WirelessSettingManager getInstance() {
		if (mInstance == null) {
			mInstance = new WirelessSettingManager();
		}
		return mInstance;
	}

	/**
	 * Returns a usable interface or null. A null handle triggers a fresh lookup. A handle that is
	 * held is kept only if its binder is alive and answers a ping; otherwise the lookup is redone
	 * and its result, which may be null, is returned without a second check.
	 */
	private IWirelessSetting getStub() {
		if (mSetting == null) {
			getNewStub();
		}
		if (mSetting != null) {
			IBinder binder = mSetting.asBinder();
			if (binder.isBinderAlive() && binder.pingBinder()) {
				Log.d(TAG,
						"WirelessSetting.asBinder().isBinderAlive() true");
				return mSetting;
			} else {
				Log.d(TAG,
						"WirelessSetting.asBinder().isBinderAlive() false");
				return getNewStub();
			}
		} else {
			Log.e(TAG, "WirelessSetting service doesn't start");
			return null;
		}
	}

	/**
	 * Overwrites mSetting so that later getStub calls reuse the new handle, or retry again if it
	 * is null.
	 */
	private IWirelessSetting getNewStub() {
		Log.i(TAG, "getNewStub() invoked");
		mSetting = IWirelessSetting.Stub.asInterface(ServiceManager
				.getService(SERVER));
		return mSetting;
	}

	/**
	 * Each public method calls getStub twice, once for the null test and once for the call itself,
	 * so the liveness check and any re-lookup can run twice per call.
	 */
	public void setEvent(int code, String csArg) {
		if (getStub() == null)
			Log.e(TAG, "stub is null");
		else {
			try {
				getStub().setEvent(code, csArg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void setWifiEnable(int nWifiStatus, int nSynchronisation) {
		if (getStub() == null)
			Log.e(TAG, "stub is null");
		else {
			try {
				// One-way call: the catch sees only local failures such as a dead binder, not
				// exceptions raised inside the service.
				getStub().setWifiEnable(nWifiStatus, nSynchronisation);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	public int getWifiState() {
		// -1 is the result when the service is missing or the call throws. getWifiMode,
		// getBluetoothState and getNetworkState use the same fallback.
		int result = -1;
		if (getStub() == null)
			Log.e(TAG, "stub is null");
		else {
			try {
				result = getStub().getWifiState();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	public void setWifiMac(int nWifiMac, String csWifiMac) {
		if (getStub() == null)
			Log.e(TAG, "stub is null");
		else {
			try {
				getStub().setWifiMac(nWifiMac, csWifiMac);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public String getWifiMac() {
		// null is the result when the service is missing or the call throws, as in every String
		// getter of this class.
		String result = null;
		if (getStub() == null)
			Log.e(TAG, "stub is null");
		else {
			try {
				result = getStub().getWifiMac();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	public void setWifiMode(int nWifiMode, int nWifiModePwd) {
		if (getStub() == null)
			Log.e(TAG, "stub is null");
		else {
			try {
				getStub().setWifiMode(nWifiMode, nWifiModePwd);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public int getWifiMode() {
		int result = -1;
		if (getStub() == null)
			Log.e(TAG, "stub is null");
		else {
			try {
				result = getStub().getWifiMode();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	public void setWifiAPName(int nWifiAPName, String csWifiAPName) {
		if (getStub() == null)
			Log.e(TAG, "stub is null");
		else {

			try {
				getStub().setWifiAPName(nWifiAPName, csWifiAPName);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public String getWifiAPName() {
		String result = null;
		if (getStub() == null)
			Log.e(TAG, "stub is null");
		else {
			try {
				result = getStub().getWifiAPName();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	public void setWifiAPPasswd(int nWifiAPPasswd, String csWifiAPPasswd) {
		if (getStub() == null)
			Log.e(TAG, "stub is null");
		else {
			try {
				getStub().setWifiAPPasswd(nWifiAPPasswd, csWifiAPPasswd);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public String getWifiAPPasswd() {
		String result = null;
		if (getStub() == null)
			Log.e(TAG, "stub is null");
		else {
			try {
				result = getStub().getWifiAPPasswd();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	public void setBluetoothEnable(int nBluetoothEna, int nSynchronisation) {
		if (getStub() == null)
			Log.e(TAG, "stub is null");
		else {
			try {
				getStub().setBluetoothEnable(nBluetoothEna, nSynchronisation);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public int getBluetoothState() {
		int result = -1;
		if (getStub() == null)
			Log.e(TAG, "stub is null");
		else {
			try {
				result = getStub().getBluetoothState();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	public void setBluetoothMac(int nBluetoothMac, String csBluetoothMac) {
		if (getStub() == null)
			Log.e(TAG, "stub is null");
		else {
			try {
				getStub().setBluetoothMac(nBluetoothMac, csBluetoothMac);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public String getBluetoothMac() {
		String result = null;
		if (getStub() == null)
			Log.e(TAG, "stub is null");
		else {
			try {
				result = getStub().getBluetoothMac();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	public void setBluetoothName(int nBluetoothName, String csBluetoothName) {
		if (getStub() == null)
			Log.e(TAG, "stub is null");
		else {
			try {
				getStub().setBluetoothName(nBluetoothName, csBluetoothName);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public String getBluetoothName() {
		String result = null;
		if (getStub() == null)
			Log.e(TAG, "stub is null");
		else {
			try {
				result = getStub().getBluetoothName();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	public void setNetworkEnable(int nWwanStatus, int nSynchronisation) {
		if (getStub() == null)
			Log.e(TAG, "stub is null");
		else {
			try {
				getStub().setNetworkEnable(nWwanStatus, nSynchronisation);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Like the other int getters, returns -1 unless the service answers; a blocking remote call is
	 * made on the caller's thread.
	 */
	public int getNetworkState() {
		int result = -1;
		if (getStub() == null)
			Log.e(TAG, "stub is null");
		else {
			try {
				result = getStub().getNetworkState();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

}
