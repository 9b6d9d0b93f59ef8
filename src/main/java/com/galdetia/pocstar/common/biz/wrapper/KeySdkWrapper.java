/*
 * Routes hardware key events from several device SDKs to the app's talk, SOS, video and recorder
 * features. register() checks RWWrapper flags and, for each one that is set, hooks a listener into
 * the matching SDK; unregister() removes them again by the same flags. The two SDKManager-based
 * paths share one side key listener, while the two HardKeyManager paths each have their own
 * listener object. The side key listener and the first hard key listener share the time field and
 * a single delayed sosTask on the main handler, so a release within three seconds cancels the
 * pending send. The PNC380 path also registers a broadcast receiver that turns GPS and LED control
 * actions into SDKManager calls.
 */
package com.galdetia.pocstar.common.biz.wrapper;

import android.app.Instrumentation;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.RemoteException;
import android.util.Log;
import android.view.KeyEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dream.api.infc.CallManagerListener;
import com.dream.api.infc.SideKeyListener;
import com.dream.api.manager.SDKManager;
import com.zenlezo.autosdk.hardkey.HardKeyManager;
import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.base.utils.EventBusUtil;
import com.galdetia.pocstar.base.utils.StringUtil;
import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.bean.event.forward.InputJsonCameraEvent;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.utils.AppUtils;
import com.galdetia.pocstar.common.utils.AssetUtils;
import com.galdetia.pocstar.common.utils.CommUtils;
import com.galdetia.pocstar.common.utils.DoubleClickUtils;
import com.galdetia.pocstar.common.utils.NetworkUtil;
import com.ixlanex.slclient.SlEvent;

/**
 * @name: 按键sdk wrapper
 */

public class KeySdkWrapper {

    /**
     * Private so the only instance is the one held by SingletonHolder.
     */
    private KeySdkWrapper() {
    }

    public static KeySdkWrapper instance() {
        return SingletonHolder.instance;
    }

    /**
     * Manager for the loadHyteraH7 path; it is fetched on load and set back to null only after a
     * successful unregister.
     */
    private HardKeyManager mHardKeyManager;
    /**
     * Manager type from a different SDK package, used by the 580 path; both manager fields can be
     * non-null at once when several flags are set.
     */
    private com.dream.autosdk.hardkey.HardKeyManager m580HardKeyManager;
    /**
     * Set after register() runs its loads, so a repeated call returns early; unregister() resets
     * it so the listeners can be hooked again.
     */
    private boolean isRegister = false;
    /**
     * Time in milliseconds of the last SOS key-down, read on key-up to decide whether the
     * three-second hold was reached; sideKeyListener and hardKeyListener both write it.
     */
    private long time = 0;

    /**
     * The log line reports only the first three flags, although a fourth is also checked. Each
     * flag is checked on its own, so one call can hook more than one SDK.
     */
    public void register() {
        LogManger.print("LOG_TAG_COMM", "KeySdkWrapper > isLoadHyteraSdk=" + RWWrapper.isLoadHyteraSdk() + " isLoadHyteraSdk2=" + RWWrapper.isLoadHyteraSdk2()+" isLoadHyteraSdk3="+RWWrapper.isLoadHyteraSdk3());
        if (isRegister) return;
        if (RWWrapper.isLoadHyteraSdk()) {
            loadHyteraPNC560_Jar_Interface();
        }
        if (RWWrapper.isLoadHyteraSdk2()) {
            loadHyteraH7_Jar_Interface();
        }
        if (RWWrapper.isLoadHyteraSdk3()) {
            loadHytera580_Jar_Interface();
        }
        if (RWWrapper.isLoadHyteraSdk4()) {
            loadHyteraPNC380_Jar_Interface();
        }
        // Reached only if no load throws; after a runtime exception the flag stays false and the
        // next call runs every enabled load again.
        isRegister = true;
    }

    /**
     * Uses the flag values at the time of the call, so a flag that changed since registering
     * decides which listeners are removed.
     */
    public void unregister() {
        if (RWWrapper.isLoadHyteraSdk()) {
            unLoadHyteraPNC560_Jar_Interface();
        }
        if (RWWrapper.isLoadHyteraSdk2()) {
            unLoadHyteraH7_Jar_Interface();
        }
        if (RWWrapper.isLoadHyteraSdk3()) {
            unLoadHytera580_Jar_Interface();
        }
        if (RWWrapper.isLoadHyteraSdk4()) {
            unLoadHyteraPNC380_Jar_Interface();
        }
        isRegister = false;
    }

    //海能达PNC560对讲机，用于调用相关系统接口
    private void loadHyteraPNC560_Jar_Interface() {
        // The SDK is initialised before its call manager is used; the side key listener is not
        // added here but only from the connection callback.
        SDKManager.init(BaseApplication.context());
        SDKManager.getCallManager().addCallManagerListener(new CallManagerListener() {
            @Override
            public void onApiConnected(boolean b) {
                // The connection is reported on every connect callback, even when b is false; only
                // a true b adds sideKeyListener.
                SDKManager.getCallManager().notifyPocConnected();
                if (b) {
                    SDKManager.getCommonManager().getSideKeyManager().addSideKeyListener(sideKeyListener);
                }
            }

            @Override
            public void onApiDisconnected() {

            }
        });
    }

    private void unLoadHyteraPNC560_Jar_Interface() {
        SDKManager.getCommonManager().getSideKeyManager().removeSideKeyListener(sideKeyListener);
    }

    /**
     * A RemoteException from registering is printed and swallowed, so register() still marks
     * itself registered.
     */
    private void loadHyteraH7_Jar_Interface() {
        if (mHardKeyManager == null) {
            mHardKeyManager = HardKeyManager.getInstance();
        }
        try {
            mHardKeyManager.registerHardKeyListener(hardKeyListener);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private void unLoadHyteraH7_Jar_Interface() {
        if (mHardKeyManager != null) {
            try {
                mHardKeyManager.unRegisterHardKeyListener(hardKeyListener);
                // Cleared only after the unregister call succeeds; on RemoteException the field
                // keeps its reference.
                mHardKeyManager = null;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same lazy fetch as the H7 path, but no exception is caught, so a failure here propagates out
     * of register().
     */
    private void loadHytera580_Jar_Interface() {
        if (m580HardKeyManager == null) {
            m580HardKeyManager = com.dream.autosdk.hardkey.HardKeyManager.getInstance();
        }
        m580HardKeyManager.registerHardKeyListener(hardKeyListener580);
    }

    private void unLoadHytera580_Jar_Interface() {
        if (m580HardKeyManager != null) {
            m580HardKeyManager.unregisterHardKeyListener(hardKeyListener580);
            m580HardKeyManager = null;
        }
    }

    /**
     * Kept as one field so the same Runnable can be removed from the main handler when the SOS key
     * is released early.
     */
    private final Runnable sosTask = () -> SOSWrapper.instance().sendSOS();

    //PNC380对讲机按键
    private void loadHyteraPNC380_Jar_Interface() {
        // Unlike the PNC560 path, this also calls getConfigManager() and registers
        // gpsControlreceiver before adding its call listener.
        SDKManager.init(BaseApplication.context());
        SDKManager.getConfigManager();
        registerBroadcast();
        SDKManager.getCallManager().addCallManagerListener(new CallManagerListener() {
            @Override
            public void onApiConnected(boolean b) {
                SDKManager.getCallManager().notifyPocConnected();
                if (b) {
                    SDKManager.getCommonManager().getSideKeyManager().addSideKeyListener(sideKeyListener);
                }
            }

            @Override
            public void onApiDisconnected() {

            }
        });
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered, so
     * this must follow a matching load.
     */
    private void unLoadHyteraPNC380_Jar_Interface() {
        SDKManager.getCommonManager().getSideKeyManager().removeSideKeyListener(sideKeyListener);
        unRegisterBroadcast();
    }


    /**
     * Shared by the PNC560 and PNC380 paths; i is the key code and i1 the operation. For key 1001,
     * operation 0 starts talking and 1 stops; when the fourth SDK flag is set, a broadcast is sent
     * instead, with the action read from slclient/input.json under intent, then ptt_down or
     * ptt_up, then action.
     */
    private final SideKeyListener sideKeyListener = (i, i1) -> {
        LogManger.print("LOG_TAG_COMM", "sideKeyListener > keyCode=" + i + ",operation=" + i1);
        if (i == 1001) {
            if (i1 == 0) {
                // Only the start is debounced, with a 100 ms window, so a stop always goes
                // through, even after a start that was filtered out.
                if (!DoubleClickUtils.isFastDoubleClick(100)) {
                    if (RWWrapper.isLoadHyteraSdk4()) {
                        // The asset is read again on every press; three nested lookups walk the
                        // JSON down to the action string used for the Intent.
                        String pttSpeak = AssetUtils.loadFromAssets(BaseApplication.context(), "slclient/input.json");
                        String intent = StringUtil.getStringValue(pttSpeak, "intent");
                        String down = StringUtil.getStringValue(intent, "ptt_down");
                        String action = StringUtil.getStringValue(down, "action");
                        Intent broadcastIntent = new Intent(action);
                        BaseApplication.context().sendBroadcast(broadcastIntent);
                    } else {
                        TalkWrapper.instance().startSpeak("pttSpeak");
                    }
                }
            } else if (i1 == 1) {
                if (RWWrapper.isLoadHyteraSdk4()) {
                    String pttSpeak = AssetUtils.loadFromAssets(BaseApplication.context(), "slclient/input.json");
                    String intent = StringUtil.getStringValue(pttSpeak, "intent");
                    String down = StringUtil.getStringValue(intent, "ptt_up");
                    String action = StringUtil.getStringValue(down, "action");
                    Intent broadcastIntent = new Intent(action);
                    BaseApplication.context().sendBroadcast(broadcastIntent);
                } else {
                    TalkWrapper.instance().stopSpeak("pttSpeak");
                }
            }
        } else if (i == 1002) {
            if (i1 == 0) {
                // Hold-to-send: operation 0 records the time and schedules sosTask 3000 ms later.
                // Example: release after 1200 ms gives 1200 < 3000, so a toast is shown and the
                // pending task is removed; release after 3500 ms means the task has already run
                // and nothing is shown.
                time = System.currentTimeMillis();
                ThreadUtils.runOnUiThreadDelayed(sosTask, 3 * 1000);
            } else if (i1 == 1) {
                if (System.currentTimeMillis() - time < 3 * 1000) {
                    ToastUtils.showShort(R.string.sending_failed_press_3s);
                    ThreadUtils.getMainHandler().removeCallbacks(sosTask);
                }
            }
        } else if (i == 1003) {
            //视频回传
            if (i1 == 2) {
                // Operation 2 returns without any message unless the screen is on and unlocked,
                // the app is in the foreground, the user is online, the network is connected and
                // airplane mode is off.
                if (AppUtils.isScreenOff()) return;
                if (AppUtils.getLockScreen()) return;
                if (AppUtils.isAppBackground()) return;
                if (!MemberWrapper.instance().isMeOnline(false)) return;
                if (!NetworkUtil.isNetConnected(BaseApplication.context())) return;
                if (SignalStrengthWrapper.isAirPlaneOn()) return;
                // While video state 4 is in progress, a toast is shown and navigation is skipped.
                if (VideoWrapper.instance().isVideoStateProgress(4)) {
                    LogManger.print(Log.INFO, "LOG_TAG_VIDEO_CHAT", "正在被视频强拉");
                    ToastUtils.showShort(R.string.DISPATCHER_IS_PULLING_THE_VIDEO);
                    return;
                }
                // Navigation needs video enabled, at least one camera and a large or middle
                // screen; otherwise the key does nothing. FLAG_ACTIVITY_NEW_TASK is needed because
                // the route is started from a listener rather than from an Activity.
                if (VideoWrapper.instance().isVideoEnable() && CommUtils.cameraNumbers() > 0 && (ConfigWrapper.instance().isScreenLarge() || ConfigWrapper.instance().isScreenMiddle())) {
                    ARouter.getInstance().build(ConfigWrapper.instance().videoARouterUrl()).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).withString("type", "video_pass_back").navigation();
                }
            }
        }
    };

    /**
     * Listener for the H7 path. PTT and alarm act on a start when b is false and b1 is true, and
     * act on a stop whenever b1 is false, whatever b is.
     */
    private final com.zenlezo.autosdk.hardkey.HardKeyManager.HardKeyListener hardKeyListener = new com.zenlezo.autosdk.hardkey.HardKeyManager.HardKeyListener() {
        @Override
        public void onPTTInputKeyEvent(boolean b, boolean b1) {
            if (!b && b1) {
                TalkWrapper.instance().startSpeak("pttSpeak");
            } else if (!b1) {
                TalkWrapper.instance().stopSpeak("pttSpeak");
            }
        }

        @Override
        public void onAlarmInputKeyEvent(boolean b, boolean b1) {
            if (!b && b1) {
                // Same three-second hold rule as key 1002 in sideKeyListener, using the shared
                // time field and sosTask.
                time = System.currentTimeMillis();
                ThreadUtils.runOnUiThreadDelayed(sosTask, 3 * 1000);
            } else if (!b1) {
                if (System.currentTimeMillis() - time < 3 * 1000) {
                    ToastUtils.showShort(R.string.sending_failed_press_3s);
                    ThreadUtils.getMainHandler().removeCallbacks(sosTask);
                }
            }
        }

        @Override
        public void onRecordVideoInputKeyEvent(boolean b, boolean b1) {
            // The recorder keys ignore both flags, so every callback posts an event; each builds
            // an SlEvent with code 10, and the three differ only in the name.
            SlEvent slEvent = new SlEvent(10);
            slEvent.setName("recorder_capture_video");
            EventBusUtil.post(new InputJsonCameraEvent(slEvent));
        }

        @Override
        public void onRecordAudioInputKeyEvent(boolean b, boolean b1) {
            SlEvent slEvent = new SlEvent(10);
            slEvent.setName("recorder_capture_audio");
            EventBusUtil.post(new InputJsonCameraEvent(slEvent));
        }

        @Override
        public void onShutterInputKeyEvent(boolean b, boolean b1) {
            SlEvent slEvent = new SlEvent(10);
            slEvent.setName("recorder_capture_image");
            EventBusUtil.post(new InputJsonCameraEvent(slEvent));
        }
    };

    /**
     * Listener for the 580 path. PTT follows the H7 rule, but the alarm key sends SOS at once
     * whenever b is true, with no hold time and no cancel.
     */
    private final com.dream.autosdk.hardkey.HardKeyManager.HardKeyListener hardKeyListener580 = new com.dream.autosdk.hardkey.HardKeyManager.HardKeyListener() {
        @Override
        public void onPTTInputKeyEvent(boolean b, boolean b1) {
            if (!b && b1) {
                TalkWrapper.instance().startSpeak("pttSpeak");
            } else if (!b1) {
                TalkWrapper.instance().stopSpeak("pttSpeak");
            }
        }

        @Override
        public void onAlarmInputKeyEvent(boolean b, boolean b1) {
            if (b) {
                SOSWrapper.instance().sendSOS();
            }
        }

        @Override
        public void onRecordVideoInputKeyEvent(boolean b, boolean b1) {
            // Only the video key is debounced, with a 1000 ms window, so repeated callbacks within
            // a second post a single event.
            if (DoubleClickUtils.isFastDoubleClick(1000)) return;
            SlEvent slEvent = new SlEvent(10);
            slEvent.setName("recorder_capture_video");
            EventBusUtil.post(new InputJsonCameraEvent(slEvent));
        }

        @Override
        public void onRecordAudioInputKeyEvent(boolean b, boolean b1) {
            SlEvent slEvent = new SlEvent(10);
            slEvent.setName("recorder_capture_audio");
            EventBusUtil.post(new InputJsonCameraEvent(slEvent));
        }

        @Override
        public void onShutterInputKeyEvent(boolean b, boolean b1) {
            SlEvent slEvent = new SlEvent(10);
            slEvent.setName("recorder_capture_image");
            EventBusUtil.post(new InputJsonCameraEvent(slEvent));
        }

        @Override
        public void onRadioKeyEvent(int i) {
            // Radio key events are only logged.
            LogManger.print("LOG_TAG_COMM", "onRadioKeyEvent i=" + i);
        }

        @Override
        public void onHighLightsKeyEvent(boolean b, boolean b1) {
            LogManger.print("LOG_TAG_COMM", "onHighLightsKeyEvent b=" + b + " b1=" + b1);
            // When both flags are false, a back key press is injected. It runs on a new thread
            // because Instrumentation's sync key injection cannot be called from the main thread.
            if (!b && !b1) {
                new Thread(() -> {
                    Instrumentation instrumentation = new Instrumentation();
                    instrumentation.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
                }).start();
            }
        }
    };

    /**
     * Registered only on the PNC380 path; it maps each of the five actions from registerBroadcast
     * to an SDKManager call and ignores a null intent, an empty action or any other action.
     */
    BroadcastReceiver gpsControlreceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            String action = intent.getAction();
            if (StringUtils.isEmpty(action)) return;
            switch (action) {
                case "com.hainengda.set.gps.open":
                    SDKManager.getConfigManager().setGpsStatus(true);
                    break;
                case "com.hainengda.set.gps.close":
                    SDKManager.getConfigManager().setGpsStatus(false);
                    break;
                case "com.hainengda.set.led.red":
                    // The red, green and close cases call controlLED with the same arguments
                    // except the second and third.
                    SDKManager.getCommonManager().getLedVibrationManager().controlLED(0, 1, 1, 1, 1000, 1000, 0);
                    break;
                case "com.hainengda.set.led.green":
                    SDKManager.getCommonManager().getLedVibrationManager().controlLED(0, 1, 2, 1, 1000, 1000, 0);
                    break;

                case "com.hainengda.set.led.close":
                    SDKManager.getCommonManager().getLedVibrationManager().controlLED(0, 0, 0, 1, 1000, 1000, 0);
                    break;
            }

        }
    };

    /**
     * The filter lists the same five actions as the receiver's switch, so a new action must be
     * added in both places. It is registered on the application context and stays active until
     * unRegisterBroadcast.
     */
    private void registerBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.hainengda.set.gps.open");
        intentFilter.addAction("com.hainengda.set.gps.close");
        intentFilter.addAction("com.hainengda.set.led.red");
        intentFilter.addAction("com.hainengda.set.led.green");
        intentFilter.addAction("com.hainengda.set.led.close");
        BaseApplication.context().registerReceiver(gpsControlreceiver, intentFilter);
    }

    private void unRegisterBroadcast() {
        BaseApplication.context().unregisterReceiver(gpsControlreceiver);
    }

    /**
     * The instance is built when this holder class is first loaded, which happens on the first
     * instance() call; JVM class initialisation makes that creation thread-safe.
     */
    private static class SingletonHolder {
        private static final KeySdkWrapper instance = new KeySdkWrapper();
    }
}
