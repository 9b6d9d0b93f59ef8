/*
 * Turns vendor side-key broadcasts into the SDK's own key codes and operations, but only for the
 * device models it recognises. It builds on the shared receiver and dispatch of the default
 * implementation. addAction widens the receiver's filter, and the receiver hands each intent to
 * dealReceiveData, which picks a branch by device model and action. changeValue then maps the raw
 * code and action before callBackKey notifies listeners and rebroadcasts.
 */
package com.dream.api.manager.common;

import android.content.Intent;
import android.content.IntentFilter;

import com.dream.api.utils.LogUtil;
import com.dream.api.utils.PropUtil;

class SideKeyManagerImpl_Business extends SideKeyManagerImpl_Default {
	/**
	 * Holds the same string as ACTION_SIDE_KEY_DEFAULT, so the PDC550 branch and the PNC380-group
	 * branch match the very same broadcast.
	 */
	private static final String ACTION_SIDE_KEY = "key.intent.action.onkeyevent";
	private static final String ACTION_SIDE_KEY_DEFAULT = "key.intent.action.onkeyevent";
	private static final String ACTION_SIDE_KEY_MEIG = "com.meigsmart.meigkeyaccessibility.onkeyevent";

	private static final String ACTION_OPERATION_LONG_PRESS = "key.intent.action.smartkey.longdefine";
	private static final String ACTION_OPERATION_SHORT_PRESS = "key.intent.action.smartkey.shortdefine";

	// special key
	private static final int KEY_HAND_MICROPHONE = 138;
	private static final int KEY_PDC550_BLUETOOTH_RING = 139;
	private static final int KEY_PDC550_WIRELESS_HEADSET = 140;
	private static final int KEY_PDC550_WIRE_HEADSET = 141;
	private static final int KEY_PDC550_TOP_BUTTON = 285;
	private static final int KEY_PDC550_SK1 = 288;
	private static final int KEY_PDC550_SK2 = 289;
	private static final int KEY_PNC560_SK1 = 338;

	private static final int KEY_TOP_BUTTON = 132;
	private static final int KEY_PTT = 142;

	// channel keys, the key code is passed on as the operation
	private static final int KEY_PDC550_CHANNEL_SWITCH = 292;
	private static final int KEY_PDC550_CHANNEL_UP = 166;
	private static final int KEY_PDC550_CHANNEL_DOWN = 167;

	private static final int KEY_LOCK = 134;

	@Override
	protected void addAction(IntentFilter intentFilter) {
		intentFilter.addAction(ACTION_OPERATION_SHORT_PRESS);
		intentFilter.addAction(ACTION_OPERATION_LONG_PRESS);
		intentFilter.addAction(ACTION_SIDE_KEY_DEFAULT);
		// For PNC560/PNC460/PNC550
		intentFilter.addAction(ACTION_SIDE_KEY_MEIG);
	}

	@Override
	protected void dealReceiveData(Intent intent) {
		String action = intent.getAction();
		// Missing extras fall back to keycode 0 and action -1. Neither value is matched by
		// changeKeyCode, and -1 is not matched by changeOperation, so a forwarded event keeps them
		// unchanged.
		int keycode = intent.getIntExtra("keycode", 0);
		int doAction = intent.getIntExtra("action", -1);
		LogUtil.d("SideKeyManager keycode= " + keycode + " doAction: "
				+ doAction);
		// The device model decides which actions are honoured, and a model outside every group
		// below produces no callback. For this group the smart-key short and long define
		// broadcasts become key 1003 with operation 2 or 4. Only the default side-key action goes
		// through the code mapping.
		if (PropUtil.getDeviceMode().startsWith("PNC380")
				||  "PNC360S".equals(PropUtil.getDeviceMode()) 
				|| "PNC370SE".equals(PropUtil.getDeviceMode())
				|| "POC868".equals(PropUtil.getDeviceMode())
				|| "MNC360".equals(PropUtil.getDeviceMode()) ) {
			if (ACTION_OPERATION_SHORT_PRESS.equals(action)) {
				callBackKey(1003,
						2);
			}
			if (ACTION_OPERATION_LONG_PRESS.equals(action)) {
				callBackKey(1003,
						4);
			}

			if (ACTION_SIDE_KEY_DEFAULT.equals(action)) {
				changeValue(keycode, doAction);
			}
		}
		
		// Same handling as the group above, except that the raw key events arrive on the Meig
		// action rather than the default one.
		if ("PNC560".equals(PropUtil.getDeviceMode())
				|| "PNC460".equals(PropUtil.getDeviceMode())) {
			if (ACTION_OPERATION_SHORT_PRESS.equals(action)) {
				callBackKey(1003,
						2);
			}
			if (ACTION_OPERATION_LONG_PRESS.equals(action)) {
				callBackKey(1003,
						4);
			}

			if (ACTION_SIDE_KEY_MEIG.equals(action)) {
				changeValue(keycode, doAction);
			}
		}

		// For PDC550 only key
		if ("PDC550".equals(PropUtil.getDeviceMode())
				&& ACTION_SIDE_KEY.equals(action)) {
			// Channel switch (292) is dropped. For channel up or down, the key code replaces the
			// action so that changeOperation can tell the direction. Up 166 becomes key 1006 with
			// operation 5, and down 167 becomes key 1006 with operation 6.
			if (keycode != KEY_PDC550_CHANNEL_SWITCH) {
				if (keycode == KEY_PDC550_CHANNEL_DOWN
						|| keycode == KEY_PDC550_CHANNEL_UP) {
					doAction = keycode;
				}
				changeValue(keycode, doAction);
			}
		}

		// For PNC550
		if ("PNC550".equals(PropUtil.getDeviceMode())
				&& ACTION_SIDE_KEY_MEIG.equals(action)) {
			changeValue(keycode, doAction);
		}
	}

	private void changeValue(int keycode, int action) {
		callBackKey(changeKeyCode(keycode), changeOperation(action));
	}

	/**
	 * Every headset or microphone variant and PTT collapse to 1001, and both top buttons become
	 * 1002. PNC560 SK1 and the lock key share 1003. Any other code is returned exactly as
	 * received.
	 */
	private int changeKeyCode(int keycode) {
		switch (keycode) {
		case KEY_HAND_MICROPHONE:
		case KEY_PDC550_BLUETOOTH_RING:
		case KEY_PDC550_WIRELESS_HEADSET:
		case KEY_PDC550_WIRE_HEADSET:
		case KEY_PTT:
			keycode = 1001;
			break;
		case KEY_TOP_BUTTON:
		case KEY_PDC550_TOP_BUTTON:
			keycode = 1002;
			break;
		case KEY_PNC560_SK1:
			keycode = 1003;
			break;
		case KEY_PDC550_SK1:
			keycode = 1004;
			break;
		case KEY_PDC550_SK2:
			keycode = 1005;
			break;
		case KEY_LOCK:
			keycode = 1003;
			break;
		case KEY_PDC550_CHANNEL_DOWN:
		case KEY_PDC550_CHANNEL_UP:
			keycode = 1006;
			break;
		default:
			break;
		}
		return keycode;
	}

	/**
	 * Down and up keep their values 0 and 1. The two channel key codes, which dealReceiveData
	 * substitutes for the action, become 5 and 6. Anything else, including the -1 default, is
	 * returned unchanged.
	 */
	private int changeOperation(int action) {
		switch (action) {
		case ACTION_DOWN:
			action = 0;
			break;
		case ACTION_UP:
			action = 1;
			break;
		case KEY_PDC550_CHANNEL_UP:
			action = 5;
			break;
		case KEY_PDC550_CHANNEL_DOWN:
			action = 6;
			break;
		default:
			break;
		}
		return action;
	}

}
