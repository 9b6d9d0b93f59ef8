/*
 * Toggles three lights for the recorder home screen, each with its own flag that starts false and
 * flips on every call. The ray and police LEDs get on/off command strings through
 * CommandSetWrapper.ledControl, while the flash LED is the camera torch set through the system
 * CameraManager. The flags hold only what this presenter last asked for.
 */
package com.galdetia.pocstar.common.presenter;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.util.Log;

import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.CommandSetWrapper;
import com.galdetia.pocstar.common.contract.RecorderHomeContract;

public class RecorderHomePresenter extends RecorderHomeContract.Presenter {
	
	public RecorderHomePresenter(RecorderHomeContract.View rootView) {
		super(rootView);
	}
	
	private boolean isRayLedOpen = false;
	public void controlRayLed() {
		isRayLedOpen = !isRayLedOpen;
		if (isRayLedOpen) {
			CommandSetWrapper.ledControl("RAY_LED_ON", 0L);
		} else {
			CommandSetWrapper.ledControl("RAY_LED_OFF", 0L);
		}
	}
	
	
	private boolean isFlashLedOpen = false;
	/**
	 * Fetched when the presenter is built, so BaseApplication's context must already exist by
	 * then.
	 */
	private final CameraManager manager =
			(CameraManager) BaseApplication.context().getSystemService(Context.CAMERA_SERVICE);

	public void controlFlashLed() {
		isFlashLedOpen = !isFlashLedOpen;
		
		LogManger.print(Log.ERROR, "LOG_TAG_INPUT_JSON", "isFlashLedOpen:" + isFlashLedOpen);
		// Torch control needs API level M or later; on older levels only the flag flips.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			try {
				manager.setTorchMode("0", isFlashLedOpen); // 切换闪光灯
			} catch (CameraAccessException e) {
				// Flip the flag back when the camera service refuses, so it matches the torch
				// state that was left in place.
				isFlashLedOpen = !isFlashLedOpen;
				e.printStackTrace();
			}
		}
	}
	
	
	private boolean isPoliceLedOpen = false;
	public void controlPoliceLed() {
		isPoliceLedOpen = !isPoliceLedOpen;
		if (isPoliceLedOpen) {
			CommandSetWrapper.ledControl("POLICE_LED_ON", 0L);
		} else {
			CommandSetWrapper.ledControl("POLICE_LED_OFF", 0L);
		}
		
	}
	
	
}
