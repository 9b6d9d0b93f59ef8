/*
 * Presenter for the recorder camera screen that switches a red LED on or off through
 * CommandSetWrapper.ledControl.
 */
package com.galdetia.pocstar.common.presenter;

import android.util.Log;

import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.CommandSetWrapper;
import com.galdetia.pocstar.common.contract.RecorderCameraContract;

public class RecorderCameraPresenter extends RecorderCameraContract
		.Presenter {
	
	public RecorderCameraPresenter(RecorderCameraContract.View rootView) {
		super(rootView);
	}
	
	
	private boolean isRedLedOpen = false;
	public void controlRedLed(boolean isLightOpen) {
		
		// The flag starts false, so a first call with false returns here, as does any repeat of
		// the last state, with no log and no command.
		if (isRedLedOpen == isLightOpen) {
			return;
		}
		LogManger.print(Log.INFO, "LOG_TAG_VIDEO_CHAT", "光感值 开灯：" + isLightOpen);
		isRedLedOpen = isLightOpen;
		if (isLightOpen) {
			
			CommandSetWrapper.ledControl("RED_LED_ON", 0L);
		} else {
			CommandSetWrapper.ledControl("RED_LED_OFF", 0L);
		}
	}
	
	
}
