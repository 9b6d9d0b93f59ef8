/*
 * Holds one shared set of call audio state: microphone mute, speaker versus earpiece or Bluetooth
 * routing, the proximity sensor, a per-second call timer, and the current and previous call type
 * and state. init must run before the audio, sensor and routing methods, because it fetches the
 * system services they use and records whether the speakerphone was on at start. startCallTime
 * posts a CallTimeEvent each second while callTime counts up. reset returns everything to idle and
 * picks the final route from the speaker state init recorded.
 */
package com.galdetia.pocstar.common.biz.manager;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.util.Log;

import com.galdetia.pocstar.common.bean.event.CallTimeEvent;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.widget.CallFloatWindow;
import com.galdetia.pocstar.common.utils.ClientAssetsUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class CallManager {
    private static final String TAG = CallManager.class.getSimpleName();
    private static CallManager instance;
    private AudioManager audioManager;
    private SensorManager mSensorManager;
    private Sensor mSensor;
    private Context context;
    private Timer timer;
    private int callTime = 0;
    /**
     * Both flags hold the last value requested through openMic and setSpeakerPhoneOn, not a value
     * read back from AudioManager.
     */
    private boolean isOpenMic = true;
    private boolean isOpenSpeaker = false;
    /**
     * -1 before init, then 1 if the speakerphone was on at init and 0 if not; reset keeps the
     * earpiece or Bluetooth route only when it is 0.
     */
    private int initSpeakerPhoneState = -1;
    private CallState callState = CallState.DISCONNECTED;
    private CallType preCallType = CallType.NONE;
    private CallType currentCallType = CallType.NONE;
    private String playStreamChannel;
    //对讲人名
    private String memberName;

    private CallManager() {}

    public static CallManager getInstance() {
        if (instance == null) {
            instance = new CallManager();
        }
        return instance;
    }

    /**
     * Stores the context and fetches the audio and sensor services; getDefaultSensor gives null on
     * a device with no proximity sensor.
     */
    public void init(Context context) {
        this.context = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // 获取近距离传感器对象
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);

        // Read before the speaker is forced off below, so it reflects the device's state before
        // this class changed it.
        if (audioManager.isSpeakerphoneOn()) {
            initSpeakerPhoneState = 1;
        } else {
            initSpeakerPhoneState = 0;
        }

        openMic(true);
        setSpeakerPhoneOn(false);
    }

    public CallType getPreCallType() {
        return preCallType;
    }

    public void setPreCallType(CallType preCallType) {
        this.preCallType = preCallType;
    }

    public void resetPreCallType() {
        this.preCallType = CallType.NONE;
    }

    public CallType getCurrentCallType() {
        return currentCallType;
    }

    public void setCurrentCallType(CallType currentCallType) {
        this.currentCallType = currentCallType;
    }

    public void registerSensorListener(SensorEventListener sensorEventListener) {
        mSensorManager.registerListener(sensorEventListener, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void unregisterSensorListener(SensorEventListener sensorEventListener) {
        mSensorManager.unregisterListener(sensorEventListener);
    }

    public float getMaximumRange() {
        return mSensor.getMaximumRange();
    }

    public int getCallTime() {
        return callTime;
    }

    /**
     * Routes audio and records the request. Example: on Android 12 or later with no Bluetooth
     * headset, false selects the built-in earpiece, then sets MODE_IN_CALL for one device model
     * and MODE_IN_COMMUNICATION for all others; below Android 12 it turns the speakerphone off and
     * sets MODE_IN_COMMUNICATION.
     */
    public void setSpeakerPhoneOn(boolean isOpenSpeaker) {
        Log.d("isSpeakerphoneOn: ", audioManager.isSpeakerphoneOn() + "");
        this.isOpenSpeaker = isOpenSpeaker;
        if (isOpenSpeaker) {//蓝牙或听筒切换到扬声器
            // followAudioMode gates the mode change only in the speaker and Bluetooth branches;
            // the earpiece branches always set a mode.
            if (ClientAssetsUtils.getInstance().followAudioMode()) {
                audioManager.setMode(AudioManager.MODE_NORMAL);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                //打开扬声器
                setCommunicationDevice(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER);
            } else {
                audioManager.setSpeakerphoneOn(true);
            }
        } else {//扬声器切换到蓝牙或听筒
            // A headset counts only when A2DP is on and SCO is usable outside a call; then only
            // the speakerphone is switched off, with no communication device chosen.
            if (audioManager.isBluetoothA2dpOn() && audioManager.isBluetoothScoAvailableOffCall()) {//蓝牙耳机
                if (ClientAssetsUtils.getInstance().followAudioMode()) {
                    audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                }
                audioManager.setSpeakerphoneOn(false);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    //关闭扬声器使用听筒
                    setCommunicationDevice(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE);
                    if (Build.MODEL.equalsIgnoreCase("TE620G")) {
                        audioManager.setMode(AudioManager.MODE_IN_CALL);
                    } else {
                        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                    }
                } else {
                    //安卓12以下
                    audioManager.setSpeakerphoneOn(false);//切换听筒
                    audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                }
            }
        }
    }

    /**
     * getAvailableCommunicationDevices exists only from Android 12, and the callers here reach
     * this only behind that version check. Each listed device of the given type is set in turn, so
     * with several matches the last one wins, and with none the route stays as it was.
     */
    public void setCommunicationDevice(Integer deviceType) {
        //获取可用的设备列表
        List<AudioDeviceInfo> devices = audioManager.getAvailableCommunicationDevices();
        for (AudioDeviceInfo device : devices) {
            if (device.getType() == deviceType) {
                // 配置使用device作为通信设备
                boolean result = audioManager.setCommunicationDevice(device);
                Log.d("result: ", String.valueOf(result));
            }
        }
    }

    /**
     * 开启和关闭麦克风
     *
     * @param isOpenMic
     */
    public void openMic(boolean isOpenMic) {
        LogManger.print(Log.DEBUG, TAG, "openMic:" + isOpenMic + " isMicrophoneMute:" + audioManager.isMicrophoneMute());
        this.isOpenMic = isOpenMic;
        if (isOpenMic) {
            // setMicrophoneMute is called only when the current mute state differs from the
            // request.
            if (audioManager.isMicrophoneMute()) {
                audioManager.setMicrophoneMute(false);
            }
        } else {
            if (!audioManager.isMicrophoneMute()) {
                audioManager.setMicrophoneMute(true);
            }
        }
    }

    /**
     * 开始实时通话计时
     */
    public void startCallTime() {
        // One event object is created and reused for the first post and every tick; the elapsed
        // seconds live in callTime.
        final CallTimeEvent event = new CallTimeEvent();

        EventBus.getDefault().post(event);
        // Cancelling an earlier timer keeps a single task ticking; callTime is not reset here, so
        // restarting without stopCallTime keeps counting from the old value.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();

        timer.purge();
        TimerTask task = new TimerTask() {
            public void run() {
                // Runs on the Timer's background thread, so the increment and the EventBus post
                // happen off the main thread.
                callTime++;
                EventBus.getDefault().post(event);
            }
        };
        // First tick after 1000 ms, then every 1000 ms, so about 5 seconds after the start
        // callTime is 5.
        timer.scheduleAtFixedRate(task, 1000, 1000);
    }

    /**
     * 停止实时通话计时
     */
    public void stopCallTime() {
        if (timer != null) {
            timer.purge();
            timer.cancel();
            timer = null;
        }

        callTime = 0;
    }

    /**
     * 重置配置参数
     */
    public void reset() {
        // Fields, timer, floating window, state and call types are reset before any audio step;
        // the audio steps are skipped if init never ran.
        isOpenMic = true;
        isOpenSpeaker = false;
        memberName = "";
        stopCallTime();
        CallFloatWindow.getInstance().removeFloatWindow();
        setCallState(CallState.DISCONNECTED);
        setCurrentCallType(CallType.NONE);
        setPreCallType(CallType.NONE);
        if (audioManager != null) {
            // Example: if init saw the speaker off and an A2DP headset with SCO is now present,
            // routing stays off the speaker; in every other case the speaker is turned on.
            if (initSpeakerPhoneState == 0 && audioManager.isBluetoothA2dpOn() && audioManager.isBluetoothScoAvailableOffCall()) {
                setSpeakerPhoneOn(false);
            } else {
                setSpeakerPhoneOn(true);
            }
            openMic(true);
            // Set last, so it overrides whichever mode setSpeakerPhoneOn chose.
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }
    }

    public enum CallType {NONE, PTT, CALL}

    public enum CallState {CONNECTED, DISCONNECTED, VIDEO_CALL, VIDEO_RETURN}

    public CallState getCallState() {
        return callState;
    }

    public void setCallState(CallState callState) {
        this.callState = callState;
    }

    public boolean isOpenMic() {
        return isOpenMic;
    }

    public boolean isOpenSpeaker() {
        return isOpenSpeaker;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }
}
