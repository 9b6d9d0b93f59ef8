/*
 * Side-key manager for devices that report keys through three channels: the shared broadcast
 * receiver, a DSP CommonManager listener for volume and front keys, and a ClassUtil callback set
 * in the constructor. Broadcast and DSP events are mapped by changeKeyCode and changeOperation
 * before callBackKey, while ClassUtil events pass through unmapped. The DSP listener is registered
 * when the first SideKeyListener arrives and unregistered when the last one leaves.
 */
package com.dream.api.manager.common;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.dsp.proxy.CommonManager;
import android.dsp.proxy.CommonManagerListener;
import android.dsp.proxy.DspManager;
import android.os.Looper;

import com.dream.api.infc.SideKeyListener;
import com.dream.api.manager.SDKManager;
import com.dream.api.utils.ClassUtil;
import com.dream.api.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

class SideKeyManagerImpl_NB extends SideKeyManagerImpl_Default implements
		ClassUtil.NbKeyListener {
	private static final String ACTION_NB_SIDE_KEY = "com.dream.thirdpartyDefine";
	private static final String ACTION_NB_SK1_DOWN = "com.dream.sk1_down";
	private static final String ACTION_NB_SK1_UP = "com.dream.sk1_up";

	// special key
	private static final int KEY_Front_P1_Button = 2;
	private static final int KEY_Front_P2_Button = 3;
	private static final int KEY_SK2 = 11;
	private static final int KEY_SK3 = 12;

	private static final int KEY_VOICE_UP = 22;
	private static final int KEY_VOICE_DOWN = 23;

	// customer keys
	private static final int KEY_P1 = 224;
	private static final int KEY_P2 = 225;
	private static final int KEY_P3 = 226;

	private Context mContext;

	/**
	 * Gates both branches of the DSP listener; it starts as true.
	 */
	private boolean shouldBTKey = true;

	/**
	 * Field initialisers, including the list behind callManagerControlKey, run after the
	 * superclass constructor and before this body, so initControlData finds a list to fill.
	 */
	SideKeyManagerImpl_NB() {
		this.mContext = SDKManager.getApplicationContext();
		ClassUtil.setNbKeyListener(this);
		initControlData();
		// The service is looked up by name. When it is absent, commonManager stays null and both
		// listener methods skip all DSP registration.
		final DspManager dspManager = (DspManager) SDKManager.getApplicationContext().getSystemService("dsp_service");
		if(dspManager != null) {
			commonManager = dspManager.getCommonManager();
		}
		blueRingKeyListener = new CommonManagerListener() {
			public void unsolKeyStatus(int keycode, int operator)
			{
				// Volume up or down with operator 2 becomes key 1010 or 1011 with operation 4. A
				// front P1 or P2 key with operator 0 becomes 1017 or 1018 with operation 2. Any
				// other code or operator is dropped.
				if((keycode== KEY_VOICE_UP || keycode== KEY_VOICE_DOWN) && operator== 2 && shouldBTKey){
					// volume keys, long press
					changeValue(keycode, operator);
				}else if((keycode == KEY_Front_P1_Button||keycode == KEY_Front_P2_Button) && operator== 0 && shouldBTKey){
					// front P1 / P2 keys
					changeValue(keycode, operator);
				}
			}
		};
	}

	/**
	 * dealReceiveData ignores the codes in this list. add(int) boxes each code to Integer, and
	 * contains(keycode) boxes the same way, so the lookup matches by value.
	 */
	private void initControlData() {
		callManagerControlKey.clear();
		callManagerControlKey.add(16);
		callManagerControlKey.add(17);
		callManagerControlKey.add(90);
		callManagerControlKey.add(91);
		callManagerControlKey.add(92);
		callManagerControlKey.add(93);
		callManagerControlKey.add(103);
	}

	@Override
	protected void addAction(IntentFilter intentFilter) {
		intentFilter.addAction(ACTION_NB_SIDE_KEY);
		intentFilter.addAction(ACTION_NB_SK1_DOWN);
		intentFilter.addAction(ACTION_NB_SK1_UP);
	}

	@Override
	public void addSideKeyListener(SideKeyListener listener) {
		// The size check runs before the superclass adds the listener, so the DSP listener is
		// registered only on the move from zero listeners to one. A thread without a Looper gets
		// callbacks on the main looper instead.
		if (listener != null && mListeners.size() == 0 && commonManager != null) {
			if (Looper.myLooper() != null) {
				commonManager.registerCommonManagerListener(blueRingKeyListener);
			} else {
				commonManager.registerCommonManagerListener(blueRingKeyListener,
						mContext.getMainLooper());
			}
		}
		super.addSideKeyListener(listener);
	}

	@Override
	public void removeSideKeyListener(SideKeyListener listener) {
		super.removeSideKeyListener(listener);
		// Checked after removal, so the DSP listener is dropped once the last SideKeyListener is
		// gone.
		if (listener != null && mListeners.size() == 0 && commonManager != null) {
			commonManager.unregisterCommonManagerListener(blueRingKeyListener);
		}
	}

	@Override
	protected void dealReceiveData(Intent intent) {
		String action = intent.getAction();
		// These broadcasts use key and operation extras, unlike the keycode and action names of
		// the business implementation; the defaults are 0 and -1.
		int keycode = intent.getIntExtra("key", 0);
		int doAction = intent.getIntExtra("operation", -1);
		LogUtil.d("SideKeyManager keycode= " + keycode + " doAction: "
				+ doAction);
		
		// This filter runs before the action check, so it also applies to SK1 down and up
		// broadcasts that carry a listed key.
		if (callManagerControlKey.contains(keycode)) {
			LogUtil.d("CallManager control current keycode= " + keycode
					+ ", so return it from broadcastReceiver ");
			return;
		}
		// SK1 down and up are reported directly as key 1001 with operations 0 and 1, skipping the
		// mapping.
		if (ACTION_NB_SK1_DOWN.equals(action)) {
			callBackKey(1001,
					0);
		} else if (ACTION_NB_SK1_UP.equals(action)) {
			callBackKey(1001,
					1);
		} else {// send broadcast for normal key
			// For example, key 224 with operation 5 becomes key 1007 with operation 3.
			changeValue(keycode, doAction);
		}
	}

	@Override
	public void onNbKeyEvent(int keycode, int operator) {
		// Values from ClassUtil are forwarded as they are, without changeKeyCode or
		// changeOperation.
		callBackKey(keycode, operator);
	}

	private void changeValue(int keycode, int action) {
		callBackKey(changeKeyCode(keycode), changeOperation(action));
	}

	private final int ACTION_SHORT_PRESS = 0;
	private final int ACTION_LONG_PRESS = 2;
	private final int ACTION_DOUBLE_CLICK = 5;

	/**
	 * Unlisted codes are returned unchanged.
	 */
	private int changeKeyCode(int keycode) {
		switch (keycode) {
		case KEY_SK2:
			keycode = 1004;
			break;
		case KEY_SK3:
			keycode = 1005;
			break;
		case KEY_Front_P1_Button:
			keycode = 1017;
			break;
		case KEY_Front_P2_Button:
			keycode = 1018;
			break;
		case KEY_VOICE_UP:
			keycode = 1010;
			break;
		case KEY_VOICE_DOWN:
			keycode = 1011;
			break;
		// customer keys
		case KEY_P1:
			keycode = 1007;
			break;
		case KEY_P2:
			keycode = 1008;
			break;
		case KEY_P3:
			keycode = 1009;
			break;
		default:
			break;
		}
		return keycode;
	}

	/**
	 * Short press 0 becomes 2, long press 2 becomes 4 and double click 5 becomes 3. Other values,
	 * including the -1 default, pass through.
	 */
	private int changeOperation(int operator) {
		switch (operator) {
		case ACTION_SHORT_PRESS:
			operator = 2;
			break;
		case ACTION_LONG_PRESS:
			operator = 4;
			break;
		case ACTION_DOUBLE_CLICK:
			operator = 3;
			break;

		default:
			break;
		}
		return operator;
	}

	private CommonManager commonManager;
	private CommonManagerListener blueRingKeyListener;
    private List callManagerControlKey = new ArrayList();
}
