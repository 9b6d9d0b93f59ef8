package com.galdetia.pocstar.base;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.hech5.devicemanager.ILovServiceh5;

public class DeviceManager implements LovUtility.OnServiceConnectListener {
	
	/** debug info tag */
	private final static String TAG = "DeviceManager";

	/** context */
	private Context mContext;

	/** device manager of lov */
	private ILovServiceh5 mILovServiceManager = null;

	/** lov utility manager */
	private LovUtility mLovUtility;

	/**
	 * Create a DeviceManager
	 */
	public DeviceManager(Context context, LovUtility utility) {
		mContext = context;
		mLovUtility = utility;
		mLovUtility.setOnServiceConnectListener(this);
	}
	
	/** main microphone */
	public static final int MIC_INDEX_MAIN = 1;
	
	/** denoise(noise reductions) microphone */
	public static final int MIC_INDEX_DENNOISE = 2;

	/**
	 * Get current led light state
	 */
	public int getLedStatus() {
		try {
			if (mILovServiceManager != null) {
				return mILovServiceManager.getLedStatus();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}

	/**
	 * Get current led color
	 */
	public int getLedColor() {
		try {
			if (mILovServiceManager != null) {
				return mILovServiceManager.getLedColor();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}

	/**
	 * Set led color
	 * @param index
	 * @param on
	 * @return
	 */
	public boolean setLedColor(int index, boolean on) {
		try {
			if (mILovServiceManager != null) {
				return mILovServiceManager.setLedColor(index, on);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Set alert light state 
	 * @param mode
	 * @param led
	 * @param duration
	 */
	public void setFlash(int mode, int led, int duration) {
		try {
			if (mILovServiceManager != null) {
				mILovServiceManager.setFlash(mode, led, duration);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Judge whether the infrared is open
	 */
	public boolean isInfraredOpen() {
		try {
			if (mILovServiceManager != null) {
				return mILovServiceManager.isInfraredOpen();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Set infrared brightness
	 * @param brightness
	 * @return
	 */
	public boolean setInfraredBrightness(int brightness) {
		try {
			if (mILovServiceManager != null) {
				return mILovServiceManager.setInfraredBrightness(brightness);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Judge whether IRCUT is enabled
	 */
	public boolean isIRCutEnabled() {
		try {
			if (mILovServiceManager != null) {
				return mILovServiceManager.isIRCutEnabled();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Set IRCUT enable/disable
	 * @param enabled
	 * @return
	 */
	public boolean setIRCutEnabled(boolean enabled) {
		try {
			if (mILovServiceManager != null) {
				return mILovServiceManager.setIRCutEnabled(enabled);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Judge whether wifi is enabled
	 */
	public boolean isWifiEnabled() {
		try {
			if (mILovServiceManager != null) {
				return mILovServiceManager.isWifiEnabled();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Set wifi enable/disable
	 * @param enabled
	 * @return
	 */
	public boolean setWifiEnabled(boolean enabled) {
		try {
			if (mILovServiceManager != null) {
				return mILovServiceManager.setWifiEnabled(enabled);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Judge whether bluetooth is enabled
	 */
	public boolean isBluetoothEnabled() {
		try {
			if (mILovServiceManager != null) {
				return mILovServiceManager.isBluetoothEnabled();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Set bluetooth enable/disable
	 * @param enabled
	 * @return
	 */
	public boolean setBluetoothEnabled(boolean enabled) {
		try {
			if (mILovServiceManager != null) {
				return mILovServiceManager.setBluetoothEnabled(enabled);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Judge whether GPS is enabled.
	 */
	public boolean isGPSEnabled() {
		try {
			if (mILovServiceManager != null) {
				return mILovServiceManager.isGPSEnabled();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Set GPS enabled/disabled
	 * @param enabled
	 * @return
	 */
	public boolean setGPSEnabled(boolean enabled) {
		try {
			if (mILovServiceManager != null) {
				return mILovServiceManager.setGPSEnabled(enabled);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Judge whether the airplane model is enabled
	 */
	public boolean isAirplaneModeOn() {
		try {
			if (mILovServiceManager != null) {
				return mILovServiceManager.isAirplaneModeOn();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Turn on/off the airplane model
	 * @param on
	 */
	public void setAirplaneModeOn(boolean on) {
		try {
			if (mILovServiceManager != null) {
				mILovServiceManager.setAirplaneModeOn(on);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Shut down the device
	 * @param confirm
	 */
	public void shutdown(boolean confirm) {
		try {
			if (mILovServiceManager != null) {
				mILovServiceManager.shutdown(confirm);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Set the device GoToSleep state
	 */
	public void goToSleep() {
		try {
			if (mILovServiceManager != null) {
				mILovServiceManager.goToSleep();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Turn on screen
	 */
	public void wakeUp() {
		try {
			if (mILovServiceManager != null) {
				mILovServiceManager.wakeUp();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reset device
	 */
	public void resetDevice() {
		try {
			if (mILovServiceManager != null) {
				mILovServiceManager.resetDevice();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 *  Get boot time
	 */
	public long getBootTime() {
		try {
			if (mILovServiceManager != null) {
				return mILovServiceManager.getBootTime();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Set time
	 * @param miliseconds
	 */
	public void setTime(long miliseconds) {
		try {
			if (mILovServiceManager != null) {
				mILovServiceManager.setTime(miliseconds);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Judge whether you can slide down from top of screen to call out the status bar
	 */
	public boolean isSystemUIPanelDragDownEnable() {
		try {
			if (mILovServiceManager != null) {
				return mILovServiceManager.isSystemUIPanelDragDownEnable();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Set slide down to call out the status bar
	 * @param enable
	 * @return
	 */
	public boolean setSystemUIPanelDragDownEnable(boolean enable) {
		try {
			if (mILovServiceManager != null) {
				return mILovServiceManager.setSystemUIPanelDragDownEnable(enable);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Judge whether adb can be opened
	 */
	public boolean isAdbEnable() {
		try {
			if (mILovServiceManager != null) {
				return mILovServiceManager.isAdbEnable();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Set adb enable/disable
	 * @param enable
	 * @return
	 */
	public boolean enableAdb(boolean enable) {
		try {
			if (mILovServiceManager != null) {
				return mILovServiceManager.enableAdb(enable);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Judge whether the adb is open
	 */
	public boolean isAdbOpened() {
		try {
			if (mILovServiceManager != null) {
				return mILovServiceManager.isAdbOpened();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Whether to turn on adb
	 * @param open
	 * @return
	 */
	public boolean openOrCloseAdb(boolean open) {
		try {
			if (mILovServiceManager != null) {
				return mILovServiceManager.openOrCloseAdb(open);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Judge whether ADB authorization was skipped
	 */
	public boolean isAdbConfirmSkiped() {
		try {
			if (mILovServiceManager != null) {
				return mILovServiceManager.isAdbConfirmSkiped();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Skip ADB authorization
	 * @param skip
	 */
	public void skipAdbConfirm(boolean skip) {
		try {
			if (mILovServiceManager != null) {
				mILovServiceManager.skipAdbConfirm(skip);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Judge whether to turn off the backlight when sleep
	 */
	public boolean isJustCloseBacklightWhenSleep() {
		try {
			if (mILovServiceManager != null) {
				return mILovServiceManager.isJustCloseBacklightWhenSleep();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Turn off the backlight when sleep
	 * @param enable 
	 * @return
	 */
	public boolean justCloseBacklightWhenSleep(boolean enable) {
		try {
			if (mILovServiceManager != null) {
				return mILovServiceManager.justCloseBacklightWhenSleep(enable);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Get camera modes
	 */
	public int getCameraMode() {
		try {
			if (mILovServiceManager != null) {
				return mILovServiceManager.getCameraMode();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Set camera mode 
	 * @param mode
	 * @return
	 */
	public boolean setCameraMode(int mode) {
		try {
			if (mILovServiceManager != null) {
				return mILovServiceManager.setCameraMode(mode);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Get microphone
	 */
	public int getMicrophoneChannel() {
		try {
			if (mILovServiceManager != null) {
				return mILovServiceManager.getMicrophoneChannel();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Switch microphone
	 * @param channel
	 * @return
	 */
	public boolean switchMicrophone(int channel) {
		try {
			if (mILovServiceManager != null) {
				return mILovServiceManager.switchMicrophone(channel);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Lock device
	 * @return
	 */
	public boolean lockDevice() {
		try {
			if (mILovServiceManager != null) {
				return mILovServiceManager.lockDevice();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Unlock device
	 * @return
	 */
	public boolean unlockDevice() {
		try {
			if (mILovServiceManager != null) {
				return mILovServiceManager.unlockDevice();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Judge whether the MTP is allowed to open
	 * @return
	 */
	public boolean isMtpEnable() {
		try {
			if (mILovServiceManager != null) {
				return mILovServiceManager.isMtpEnable();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Allow MTP to open
	 * @param enable
	 * @return
	 */
	public boolean enableMtp(boolean enable) {
		try {
			if (mILovServiceManager != null) {
				return mILovServiceManager.enableMtp(enable);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Judge whether the MTP is open
	 */
	public boolean isMtpbOpened() {
		try {
			if (mILovServiceManager != null) {
				return mILovServiceManager.isMtpOpened();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Whether to turn on Mtp
	 * @param open
	 * @return
	 */
	public boolean openOrCloseMtp(boolean open) {
		try {
			if (mILovServiceManager != null) {
				return mILovServiceManager.openOrCloseMtp(open);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Skip external camera authorization
	 * @param skip
	 * @return
	 */
	public boolean skipExteranlCameraConfirm(boolean skip) {
		try {
			if (mILovServiceManager != null) {
				return mILovServiceManager.skipExteranlCameraConfirm(skip);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Judge whether the USB storage is open
	 */
	public boolean isUsbDiskOpen() {
		try {
			if (mILovServiceManager != null) {
				return mILovServiceManager.isUsbDiskOpen();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Set USB storage enable/disable
	 * @param enabled
	 * @return
	 */
	public boolean setUsbDisk(boolean enabled) {
		try {
			if (mILovServiceManager != null) {
				return mILovServiceManager.setUsbDisk(enabled);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Set Home key hide/show
	 * @param hide
	 */
	public void setHideHomeKey(boolean hide) {
		try {
			Log.i(TAG, "mILovServiceManager = " + mILovServiceManager);
			if (mILovServiceManager != null) {
				Log.i(TAG, "setHideHomeKey = " + hide);
				mILovServiceManager.setHideHomeKey(hide);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Set Menu key hide/show
	 * @param hide
	 */
	public void setHideMenuKey(boolean hide) {
		try {
			Log.i(TAG, "mILovServiceManager = " + mILovServiceManager);
			if (mILovServiceManager != null) {
				Log.i(TAG, "setHideMenuKey = " + hide);
				mILovServiceManager.setHideMenuKey(hide);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
	 
	/**
     * Release manager
     */
    public void release() {
    	if (mILovServiceManager != null) {
    		mILovServiceManager = null;
    	}
    	
    	if (mLovUtility != null) {
    		mLovUtility.setOnServiceConnectListener(null);
    		mLovUtility.release();
    		mLovUtility = null;
    	}
    }

	/** get ProximitySensorValue */
	public int getProximitySensorValue() throws RemoteException {
		if(mILovServiceManager != null){
			try{
				mILovServiceManager.getProximitySensorValue();
			}catch (RemoteException e){
				e.printStackTrace();
			}
		}
		if (mILovServiceManager == null) {
			throw new RemoteException();
		}
		return mILovServiceManager.getProximitySensorValue();
	}
	/** set flash is on or off */
	public void setFlashStatus(boolean enabled) {
		if(mILovServiceManager != null){
			try{
				mILovServiceManager.setFlashStatus(enabled);
			}catch (RemoteException e){
				e.printStackTrace();
			}
		}
	}
	/** set Signal light color and if on or off */
	public void setSignalStatus(int index, boolean on, boolean flash) {
		if(mILovServiceManager != null){
			try{
				mILovServiceManager.setSignalStatus(index,on,flash);
			}catch (RemoteException e){
				e.printStackTrace();
			}
		}
	}

	/**get externalSdCardPath*/
	public String getExternalSdCard() throws RemoteException {
		if(mILovServiceManager != null){
			try{
				mILovServiceManager.getExternalSdCard();
			}catch (RemoteException e){
				e.printStackTrace();
			}
		}
		if (mILovServiceManager == null) {
			return null;
		}
		return mILovServiceManager.getExternalSdCard();
	}

	/** power key sleep disable/enable */
	public void setDisablePowerKeySleep(boolean enable) {

		if(mILovServiceManager != null){
			try{
				mILovServiceManager.setDisablePowerKeySleep(enable);
			}catch (RemoteException e){
				e.printStackTrace();
			}
		}
	}

	/** set screen brightness */
	public void setScreenBrightness(int screenBrightness) {

		if(mILovServiceManager != null){
			try{
				mILovServiceManager.setScreenBrightness(screenBrightness);
			}catch (RemoteException e){
				e.printStackTrace();
			}
		}
	}

	/** screen is on */
	public boolean isScreenOn() {
		try {
			if (mILovServiceManager != null) {
				return mILovServiceManager.isScreenOn();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	
	@Override
	public void serviceConnectSuccessful(ILovServiceh5 service) {
		mILovServiceManager = service;
	}
}
