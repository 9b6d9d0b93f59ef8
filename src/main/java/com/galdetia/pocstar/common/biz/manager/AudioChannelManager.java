/*
 * Routes the app's audio among speaker, earpiece, wired headset and Bluetooth SCO, and can read
 * short text messages from a Bluetooth SPP socket and rebroadcast them as intents. init registers
 * receivers for headset plugging, ACL links, Bluetooth headset and adapter state, and call state,
 * sets a starting channel, then calls autoChoosePlayMode. Each receiver updates isWiredSet,
 * isYSFWiredSet or isBTConnected and calls setAudioPlayChannel, which stores the channel under
 * "AUDIO_CHANNEL" and runs autoChoosePlayMode again. Channel codes are 0 for Bluetooth SCO, 1 for
 * earpiece and 2 for speaker. Volume helpers act on one stream type that is resolved once and
 * cached in CommUtils.localStreamType.
 */
package com.galdetia.pocstar.common.biz.manager;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.ConfigWrapper;
import com.galdetia.pocstar.common.biz.wrapper.RWWrapper;
import com.galdetia.pocstar.common.helper.BroadcastHelper;
import com.galdetia.pocstar.common.utils.ClientAssetsUtils;
import com.galdetia.pocstar.common.utils.CommUtils;
import com.galdetia.pocstar.common.utils.NotificationUtil;

import java.io.InputStream;
import java.util.List;
import java.util.UUID;

public class AudioChannelManager {
    private static final String TAG = "LOG_TAG_COMM_BLE";
    /**
     * Created lazily on first call. The instance fields mAudioManager and mTelephonyManager read
     * BaseApplication.context() at construction, so the first getInstance call must come after the
     * application context exists.
     */
    private static AudioChannelManager mInstance;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Device that owns the current SPP link, or null when there is none. startReadSpp connects
     * only when this is null or is the same device, and aclReceiver clears it when that device
     * disconnects.
     */
    private BluetoothDevice sppDevice;
    private SppThread sppThread;

    public static AudioChannelManager getInstance() {
        if (mInstance == null) {
            mInstance = new AudioChannelManager();
        }

        return mInstance;
    }

    /**
     * When this returns false, init registers nothing and setAudioPlayChannel neither stores nor
     * applies a channel.
     */
    public boolean switchCommunicationDeviceEnable(){
        return RWWrapper.switchCommunicationDeviceEnable();
    }

    public void init() {
        try {
            // Parsed before the switching gate, so SPP setup does not depend on it. If parsing
            // throws, socketUuid stays null and startReadSpp returns false for every device.
            socketUuid = UUID.fromString(ClientAssetsUtils.getInstance().getBleSppUUID());
        } catch (Exception e) {
            LogManger.print(Log.ERROR, TAG, e.toString());
        }

        // Returning here skips every receiver registration and autoChoosePlayMode, so routing
        // stays whatever the system already had.
        if (!switchCommunicationDeviceEnable()){
            LogManger.print(Log.ERROR, TAG, "配置了设备不允许切换蓝牙/听筒/扬声器，所以不再初始化蓝牙和耳机等监听");
            return;
        }

        // Starts from speaker (2) and stores it, so a device with no headset and no Bluetooth link
        // ends up on speaker.
        this.audioPlayChannel = 2;
        SPStaticUtils.put("AUDIO_CHANNEL", this.audioPlayChannel);
        // The null check keeps repeated init calls from registering a second headset receiver.
        // mBTBroadcastReceiver is guarded the same way below.
        if (null == mHSBroadcastReceiver) {
            mHSBroadcastReceiver = new HSBroadcastReceiver();
            IntentFilter headSetFilter = new IntentFilter();
            headSetFilter.addAction(Intent.ACTION_HEADSET_PLUG);
            BroadcastHelper.registerReceiver(mHSBroadcastReceiver, headSetFilter);
        }
        if (mTelephonyManager != null) {
            mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        // Reads the current wired state once, because a plug broadcast only reports later changes.
        // isWiredHeadSetOn also sets isYSFWiredSet as a side effect.
        this.isWiredSet = isWiredHeadSetOn();
        if (this.mBluetoothAdapter == null) {
            this.mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }

        IntentFilter aclFilter = new IntentFilter();
        aclFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        aclFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        BroadcastHelper.registerReceiver(aclReceiver, aclFilter);


        // The initial Bluetooth headset check and the Bluetooth receiver exist only when SCO is
        // available off call. Without it, isBTConnected stays false and autoChoosePlayMode never
        // reaches its Bluetooth branch.
        if (this.mAudioManager.isBluetoothScoAvailableOffCall()) {
            if (mBluetoothAdapter != null) {
                isBTConnected = mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED;
                if (isBTConnected) {
                    this.audioPlayChannel = 0;
                    // On this one device model a connected headset selects earpiece (1) instead of
                    // SCO (0). BTBroadcastReceiver applies the same rule.
                    if (Build.MODEL.equalsIgnoreCase("QminiA10")) {
                        LogManger.print(Log.DEBUG, TAG, "QminiA10连接蓝牙主动切换到听筒");

                        this.audioPlayChannel = 1;
                    }
                    SPStaticUtils.put("AUDIO_CHANNEL", this.audioPlayChannel);
                }
            }
            if (mBTBroadcastReceiver == null) {
                IntentFilter BTFilter = new IntentFilter();
                BTFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
                BTFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
                mBTBroadcastReceiver = new BTBroadcastReceiver();
                BroadcastHelper.registerReceiver(mBTBroadcastReceiver, BTFilter);
            }
        } else {
            LogManger.print(Log.ERROR, TAG, "当前设备非通话状态不支持sco");
        }
        autoChoosePlayMode();
    }

    /**
     * Receivers call this as well as outside callers. It stores the value first, so
     * getAudioPlayChannel reflects the request even when autoChoosePlayMode routes differently,
     * for example channel 0 with no Bluetooth link, which plays on speaker.
     */
    public void setAudioPlayChannel(int audioPlayChannel) {
        if (!switchCommunicationDeviceEnable()){
            LogManger.print(Log.ERROR, TAG, "配置了设备不允许切换蓝牙/听筒/扬声器，所以不再切换");
            return;
        }

        SPStaticUtils.put("AUDIO_CHANNEL", audioPlayChannel);
        this.audioPlayChannel = audioPlayChannel;
        autoChoosePlayMode();
    }

    /**
     * Reads the stored value, not the field, and falls back to 2 when nothing has been stored yet.
     */
    public int getAudioPlayChannel() {
        return SPStaticUtils.getInt("AUDIO_CHANNEL", 2);
    }

    /**
     * Order matters: closeBTSco may set normal mode, so communication mode is set after it, then
     * the speaker is turned off so audio goes to the earpiece.
     */
    public void switchToEarpiece() {
        LogManger.print(Log.DEBUG, TAG, "switchToEarpiece");
        this.closeBTSco();
        this.toggleAudioManagerMode(false);
        this.mAudioManager.setSpeakerphoneOn(false);
    }

    /**
     * If SCO is already on, it is restarted and routed at once. Otherwise btScoReceiver is
     * registered to watch the SCO state broadcasts, and a full stop/start is issued, with retries
     * left to that receiver.
     */
    public void switchToBTSco() {
        this.toggleAudioManagerMode(false);
        LogManger.print(Log.DEBUG, TAG, "switchToBTSco");
        boolean isConback = this.mAudioManager.isBluetoothScoOn();
        LogManger.print(Log.DEBUG, TAG, "音频通道切换为蓝牙SCO，蓝牙SCO是否已连接: " + isConback);
        if (isConback) {
            this.isUsingSco = true;
            reStartSco(true);
        } else {
            IntentFilter btScoFilter = new IntentFilter();
            btScoFilter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
            BroadcastHelper.registerReceiver(btScoReceiver, btScoFilter);
            reStartSco(false);
        }
    }

    /**
     * With isReconnect false, any stale session is stopped before starting, and routing waits for
     * the connected broadcast. With true there is no wait, so SCO routing is forced on and the
     * speaker off immediately.
     */
    private void reStartSco(boolean isReconnect) {
        if (!isReconnect) {
            this.mAudioManager.stopBluetoothSco();
        }

        this.mAudioManager.startBluetoothSco();
        if (isReconnect) {
            this.mAudioManager.setBluetoothScoOn(true);
            this.mAudioManager.setSpeakerphoneOn(false);
        }

    }

    private UUID socketUuid = null;

    /**
     * Asks for an A2DP profile proxy and gets the connected devices asynchronously in the
     * callback. It tries each one in order and stops at the first one for which startReadSpp
     * succeeds.
     */
    private void startUseSpp() {
        if (null == mBluetoothAdapter)
            return;

        mBluetoothAdapter.getProfileProxy(BaseApplication.appContext(), new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                if (proxy == null) {
                    return;
                }
                List<BluetoothDevice> devices = proxy.getConnectedDevices();
                if (devices != null && !devices.isEmpty()) {
                    for (BluetoothDevice device : devices) {
                        if (device != null) {
                            if (startReadSpp(device))
                                return;
                        }
                    }
                }

            }

            @Override
            public void onServiceDisconnected(int profile) {
            }
        }, BluetoothProfile.A2DP); // 从已连接的A2DP设备中查找SPP设备

    }

    /**
     * Synchronized because both the worker threads started by aclReceiver and the profile-proxy
     * callback call it. It returns true when the device already holds a live SPP link or a new one
     * was made. It returns false when another device owns the link, when there is no UUID, or when
     * socket creation or connect throws.
     */
    private synchronized boolean startReadSpp(BluetoothDevice device) {
        // 建立SPP连接
        try {
            if (null == sppDevice || ObjectUtils.equals(sppDevice, device)) {
                if (null == socketUuid) {
                    return false;
                }
                // A previous thread whose socket has dropped is closed before it is replaced. A
                // still-connected link to the same device is kept as it is.
                if (null == sppThread || !sppThread.isConnect()) {
                    if (null != sppThread) {
                        sppThread.stopSpp();
                    }
                    BluetoothSocket bleSocket = device.createRfcommSocketToServiceRecord(socketUuid);
                    // connect blocks until it succeeds or throws. On a throw the catch below runs,
                    // so sppThread and sppDevice keep their old values.
                    bleSocket.connect();
                    sppThread = new SppThread(bleSocket);
                    sppThread.start();
                    sppDevice = device;
                }
                return true;
            }
        } catch (Exception e) {
            LogManger.print(Log.ERROR, TAG, e.toString());
        }
        return false;
    }


    /**
     * On Android S and later, the built-in speaker is chosen as the communication device. If the
     * output list has no built-in speaker, nothing is selected. Older versions use
     * setSpeakerphoneOn instead.
     */
    public void switchToSpeaker() {
        LogManger.print(Log.DEBUG, TAG, "switchToSpeaker");
        this.closeBTSco();
        this.toggleAudioManagerMode(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AudioDeviceInfo[] audioDevices = mAudioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            for (AudioDeviceInfo device : audioDevices) {
                if (device.getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) {
                    mAudioManager.setCommunicationDevice(device);
                    break;
                }
            }
        } else {
            this.mAudioManager.setSpeakerphoneOn(true);
        }
    }

    // 切换到耳机通道
    public void switchToHeadset() {
        LogManger.print(Log.DEBUG, TAG, "switchToHeadset isYSFWiredSet: " + this.isYSFWiredSet + " audioPlayChannel: " + this.audioPlayChannel);
        this.closeBTSco();
        // The speakerphone stays on for a headset flagged by product name, or when channel 2 is
        // requested; otherwise it is off so sound goes to the plugged device. Example: a plain
        // headset with channel 1 gives false, so the speaker is off.
        this.mAudioManager.setSpeakerphoneOn(this.isYSFWiredSet || this.audioPlayChannel == 2);
    }

    // 注销音频相关的动态广播
    public void unRegisterAudioReceivers() {
        // Call-state and receiver teardown happen only when a context exists, but SCO is closed in
        // both cases. Nulling the receiver fields lets a later init register them again.
        if (BaseApplication.context() != null) {
            LogManger.print(Log.DEBUG, TAG, "音频通道管理器释放资源");
            if (mTelephonyManager != null) {
                mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
            }
            if (null != mHSBroadcastReceiver) {
                BroadcastHelper.unregisterReceiver(mHSBroadcastReceiver);
                mHSBroadcastReceiver = null;
            }
            if (mBTBroadcastReceiver != null) {
                BroadcastHelper.unregisterReceiver(mBTBroadcastReceiver);
                mBTBroadcastReceiver = null;
            }
        }
        this.closeBTSco();
    }

    //蓝牙是否已连接
    public boolean isBluetoothConnected() {
        // Cached flag set by init and BTBroadcastReceiver. It does not query the adapter.
        return this.isBTConnected;
    }

    // 调节音量时调用 system对应的音量调节会有屏幕提示
    public void adjustStreamVolume(int direction) {
        int streamType = getLocalVolumeType();
        // For the notification stream, raising from 0 or lowering from 1 or below may need Do Not
        // Disturb access. When NotificationUtil reports that access is needed, the key press is
        // dropped.
        if (streamType == AudioManager.STREAM_NOTIFICATION) {
            if (direction == AudioManager.ADJUST_RAISE && mAudioManager.getStreamVolume(streamType) == 0) {
                if (NotificationUtil.isNeedDoNotDisturbPermission(true)) {
                    return;
                }
            } else if (direction == AudioManager.ADJUST_LOWER && mAudioManager.getStreamVolume(streamType) <= 1) {
                if (NotificationUtil.isNeedDoNotDisturbPermission(true)) {
                    return;
                }
            }
        }
        // 小信/小目标/中目标 三个屏幕 通知音量、媒体音量降到最低时的处理
        if ((ConfigWrapper.instance().isScreenSmallXin() || ConfigWrapper.instance().isScreenSmall() || ConfigWrapper.instance().isScreenMiddle())
                && (streamType == AudioManager.STREAM_NOTIFICATION || streamType == AudioManager.STREAM_MUSIC)
                && direction == AudioManager.ADJUST_LOWER && mAudioManager.getStreamVolume(streamType) <= 1
                && NotificationUtil.isNeedDoNotDisturbPermission(false)) {
            // On the three small or middle screen types, lowering the notification or media volume
            // from 1 or below only shows the volume panel with ADJUST_SAME. Example: at level 1, a
            // lower press keeps level 1 and shows the panel.
            adjustStreamVolume(streamType, AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI);
            return;
        }

        LogManger.print(Log.INFO, TAG, "adjustStreamVolume  streamValue=" + streamType + "/direction=" + direction);
        adjustStreamVolume(streamType, direction, AudioManager.FLAG_SHOW_UI);
    }

    /**
     * Any exception from AudioManager is discarded, so a refused change leaves the volume
     * unchanged and the caller is not told.
     */
    public void adjustStreamVolume(int streamType, int direction, int flags) {
        try {
            mAudioManager.adjustStreamVolume(streamType, direction, flags);
        } catch (Exception e) {
        }
    }

    // 设置本地音量，与当前音量相同时不设置
    public void setLocalStreamVolume(int position) {
        // Skips the call when the level already matches. Flags are 0, so no volume panel or sound
        // is shown.
        if (position != getCurrentVolumeLevel(getLocalVolumeType())) {
            this.mAudioManager.setStreamVolume(getLocalVolumeType(), position, 0);
        }
    }

    // 循环调节本地音量，到最大值后归零
    public void adjustStreamVolumeLoop() {
        int streamValue = getLocalVolumeType();
        if (streamValue == AudioManager.STREAM_NOTIFICATION) {
            if (NotificationUtil.isNeedDoNotDisturbPermission(true)) { // 没有处理权限
                return;
            }
        }
        // Cycles through the levels. Example with a maximum of 15: at 14 a press raises to 15, and
        // at 15 the next press sets 0 with the panel and a sound.
        if (mAudioManager.getStreamVolume(streamValue) == mAudioManager.getStreamMaxVolume(streamValue)) {
            this.mAudioManager.setStreamVolume(streamValue, 0, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
        } else {
            adjustStreamVolume(streamValue, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
        }
    }

    // 媒体音量
    public int getMusicVolume() {
        return this.mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public int getMusicMaxVolume() {
        return mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    // 获取本地音量控制类型
    public static int getLocalVolumeType() {
        // A negative cache value means not yet resolved. It is resolved once from
        // RWWrapper.getDspPlayStream; unknown, missing or unmatched names fall back to
        // STREAM_MUSIC. Because the cache is static, later config changes apply only if
        // CommUtils.localStreamType is reset.
        if (CommUtils.localStreamType < 0) {
            String type = RWWrapper.getDspPlayStream();
            if ("music".equals(type) || "media".equals(type)) { // music 与 media 都按媒体音量处理
                CommUtils.localStreamType = AudioManager.STREAM_MUSIC;
            } else if ("voice".equals(type)) {
                CommUtils.localStreamType = AudioManager.STREAM_VOICE_CALL;
            } else if ("ring".equals(type)) {
                CommUtils.localStreamType = AudioManager.STREAM_RING;
            } else if ("system".equals(type)) {
                CommUtils.localStreamType = AudioManager.STREAM_SYSTEM;
            } else if ("notification".equals(type)) {
                CommUtils.localStreamType = AudioManager.STREAM_NOTIFICATION;
            } else {
                CommUtils.localStreamType = AudioManager.STREAM_MUSIC;
            }
        }

        return CommUtils.localStreamType;
    }

    // 获取最大音量
    public int getMaxVolumeLevel(int streamType) {
        return this.mAudioManager.getStreamMaxVolume(streamType);
    }

    // 获取当前音量
    public int getCurrentVolumeLevel(int streamType) {
        return this.mAudioManager.getStreamVolume(streamType);
    }

    // 获取系统本地音量
    public int getLocalVolumeLevel() {
        int streamType = getLocalVolumeType();
        return this.mAudioManager.getStreamVolume(streamType);
    }

    /**
     * True once SCO is known to be connected or already on. It lets closeBTSco tear SCO down even
     * when isBluetoothScoOn already reports false.
     */
    private boolean isUsingSco = false;

    private void closeBTSco() {
        // Mode goes back to normal before SCO is switched off and stopped, and the flag is cleared
        // so a second call does nothing.
        if (this.isUsingSco || this.mAudioManager.isBluetoothScoOn()) {
            this.toggleAudioManagerMode(true);
            LogManger.print(Log.DEBUG, TAG, "关闭蓝牙SCO");
            this.mAudioManager.setBluetoothScoOn(false);
            this.mAudioManager.stopBluetoothSco();
            this.isUsingSco = false;
        }
    }

    /**
     * 跟着配置字段切换音频模式
     *
     * @param isNormal audioMode 是否设置正常模式
     */
    public void toggleAudioManagerMode(boolean isNormal) {
        // The audio mode changes only when followAudioMode is set; otherwise this class never
        // touches the mode.
        if ( ClientAssetsUtils.getInstance().followAudioMode())//跟随客户端的变动
            if (isNormal)
                mAudioManager.setMode(AudioManager.MODE_NORMAL);
            else
                mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
    }

    public int getAudioMode() {
        return mAudioManager.getMode();
    }

    /**
     * Wired-headset presence, set by isWiredHeadSetOn in init and by HSBroadcastReceiver;
     * autoChoosePlayMode checks it first.
     */
    private boolean isWiredSet = false;
    private boolean isBTConnected = false;

    private final AudioManager mAudioManager = (AudioManager) BaseApplication.context().getSystemService(Context.AUDIO_SERVICE);
    private final TelephonyManager mTelephonyManager = (TelephonyManager) BaseApplication.context().getSystemService(Context.TELEPHONY_SERVICE);

    private HSBroadcastReceiver mHSBroadcastReceiver;// 耳机广播

    private BTBroadcastReceiver mBTBroadcastReceiver;// 蓝牙广播

    private boolean isPhoneState = false;// 通话状态

    private boolean isYSFWiredSet = false;// 是否为特定型号的有线耳机

    /**
     * Requested channel: 0 SCO, 1 earpiece, 2 speaker, as read by autoChoosePlayMode and
     * switchToHeadset.
     */
    private int audioPlayChannel = 2;//指定的输出方式(默认扬声器)

    //检查蓝牙sco连接情况
    private int retryTimes = 0;//尝试次数 如果多次失败 则停止该接口的尝试

    //---------------------------------------------------------- sco连接情况监听 ----------------------------------------------------------
    BroadcastReceiver btScoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context mContext, Intent mIntent) {
            // A missing extra gives -1, which falls into the default branch and is handled like a
            // disconnected SCO state.
            int scoState = mIntent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1);
            LogManger.print(Log.DEBUG, TAG, "BT SCO state: " + scoState);
            switch (scoState) {
                case AudioManager.SCO_AUDIO_STATE_CONNECTED:
                    LogManger.print(Log.INFO, TAG, "蓝牙SCO已连接");
                    isUsingSco = true;
                    // Unregistering once connected stops later SCO state changes from starting
                    // retries.
                    BroadcastHelper.unregisterReceiver(this);
                    retryTimes = 0;
                    mAudioManager.setBluetoothScoOn(true);
                    mAudioManager.setSpeakerphoneOn(false);
                    break;
                case AudioManager.SCO_AUDIO_STATE_CONNECTING:
                    break;
                default:
                    // 一秒后再检查，不阻塞主线程
                    ThreadUtils.runOnUiThreadDelayed(() -> {
                        // Each non-connected broadcast schedules its own check one second later on
                        // the UI thread. If SCO is still off, it retries up to 10 times, using the
                        // shared retryTimes count. Example: when the tenth retry raises retryTimes
                        // to 10, the same check then unregisters and resets the count. Inside the
                        // lambda, this is the receiver itself, because a lambda does not rebind
                        // this.
                        if (!mAudioManager.isBluetoothScoOn()) {
                            //说明没通过这一次请求，需要重复请求
                            if (retryTimes < 10) {
                                LogManger.print(Log.DEBUG, TAG, "第: " + retryTimes + "次重新连接蓝牙SCO");
                                retryTimes++;
                                isUsingSco = false;
                                reStartSco(false);
                            }
                        }
                        if (retryTimes >= 10) {
                            LogManger.print(Log.ERROR, TAG, "蓝牙SCO多次重连依然失败，注销广播停止重连");
                            BroadcastHelper.unregisterReceiver(this);
                            isUsingSco = false;
                            retryTimes = 0;
                        }
                    }, 1000);
                    break;
            }
        }
    };

    /**
     * Reads bytes from the SPP socket until a read fails or isRun turns false, turns each chunk
     * into text, and broadcasts it when it differs from the previous message.
     */
    private static class SppThread extends Thread {
        private final BluetoothSocket bleSocket;
        private String lastRead;
        private boolean isRun;

        public SppThread(BluetoothSocket socket) {
            bleSocket = socket;
            isRun = true;
        }

        /**
         * Only reports the socket's state; startReadSpp uses it to decide whether to replace this
         * thread.
         */
        public boolean isConnect() {
            return bleSocket.isConnected();
        }

        /**
         * Closing the socket makes a read that is blocked in run throw, which ends the loop.
         */
        public void stopSpp() {
            try {
                bleSocket.close();
            } catch (Exception e) {
            }
        }

        @Override
        public void run() {
            try (InputStream sppInputStream = bleSocket.getInputStream()) {
                byte[] buffer = new byte[1024];
                while (isRun) {
                    try {
                        int len = sppInputStream.read(buffer);
                        if (len > 0) {
                            StringBuilder sb = new StringBuilder();
                            for (int i = 0; i < len; i++) {
                                // Zero bytes are dropped, and each other byte is decoded by itself
                                // with the default charset. Example: bytes 'A', 0, 'B' give "AB".
                                if (0 != buffer[i])
                                    sb.append(new String(buffer, i, 1));
                            }

                            // A message identical to the previous one is not broadcast again until
                            // a different message comes in between.
                            if (!ObjectUtils.equals(lastRead, sb.toString())) {
                                lastRead = sb.toString();

                                // 发送广播
                                LogManger.print(Log.INFO, TAG, "接收到SPP数据:" + lastRead);

                                // The action is built from the payload, so a listener must
                                // register the exact action, for example "spp.ble.AB" for the text
                                // "AB".
                                BaseApplication.context().sendBroadcast(new Intent("spp.ble." + lastRead));
                            }

                        }
                    } catch (Exception e) {
                        // Any read error ends the loop, and finally closes the socket. isConnect
                        // then returns false, so the next startReadSpp for this device replaces
                        // the thread.
                        isRun = false;
                    }
                }

            } catch (Exception e) {
            } finally {
                try {
                    bleSocket.close();
                } catch (Exception e) {
                }
            }
        }
    }

    // 广播 数据线耳机hs插拔 调节听筒/扬声器切换
    public class HSBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context mContext, Intent mIntent) {
            String action = mIntent.getAction();
            if (action == null) {
                return;
            }
            //监听耳机插拔
            if (Intent.ACTION_HEADSET_PLUG.equals(action)) {
                // A plug broadcast without a "state" extra is treated as an unplug and goes back
                // to speaker.
                if (mIntent.hasExtra("state")) {
                    String name = mIntent.getStringExtra("name");
                    int microphone = mIntent.getIntExtra("microphone", -1); //为1指耳麦插入，为0指耳机插入，-1为广播未提供该信息
                    int status = mIntent.getIntExtra("state", -1); //1为插入，0为未插入，-1为未知
                    // Set at once from the extra, so autoChoosePlayMode, reached through
                    // setAudioPlayChannel below, sees the new value.
                    isWiredSet = status == 1 ? true : false;

                    LogManger.print(Log.DEBUG, TAG, "插入耳机name: " + name + " 是否存在mic: " + (microphone == 1) + " 是否插入: " + (status == 1));

                    if (status == 1) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // Looks for a wired headset or headphones whose product name contains
                            // the marker. This only sets the flag; the previous unplug is what
                            // clears it.
                            for (final AudioDeviceInfo device : mAudioManager.getDevices(AudioManager.GET_DEVICES_ALL)) {
                                if (device.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || device.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
                                    if (device.getProductName().toString().contains("YSF")) {
                                        isYSFWiredSet = true;
                                    }
                                }
                            }
                        } else {
                            isYSFWiredSet = false;
                        }
                        //特定型号耳机走扬声器，其余走听筒
                        if (isYSFWiredSet) {
                            // Both branches end in switchToHeadset, because isWiredSet is true.
                            // Channel 2 keeps the speakerphone on for the marked headset, and
                            // channel 1 turns it off for other headsets.
                            setAudioPlayChannel(2);
                        } else {
                            setAudioPlayChannel(1);
                        }
                    } else {
                        isWiredSet = false;
                        isYSFWiredSet = false;
                        setAudioPlayChannel(2);
                    }
                } else {
                    isWiredSet = false;
                    isYSFWiredSet = false;
                    setAudioPlayChannel(2);
                }

            }
        }
    }

    /**
     * On an ACL connect, when SPP is enabled, it tries SPP on a new thread. On a disconnect of the
     * current SPP device, it clears sppDevice and closes that thread's socket.
     */
    private BroadcastReceiver aclReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (ClientAssetsUtils.getInstance().isBleSpp())
                    new Thread(() -> startReadSpp(device)).start(); // connect() 会阻塞，不在主线程上连接
            } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (ObjectUtils.equals(sppDevice, device)) {
                    sppDevice = null;
                    if (null != sppThread)
                        sppThread.stopSpp();
                }
            }
        }
    };

    // 广播 蓝牙的打开和关闭
    public class BTBroadcastReceiver extends BroadcastReceiver { // 蓝牙设配器监听

        @Override
        public void onReceive(Context mContext, Intent mIntent) {
            String action = mIntent.getAction();
            if (action == null) {
                return;
            }
            if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) { // 蓝牙耳机连接、断开状态监听
                // A missing state extra defaults to disconnected, which returns the channel to
                // speaker.
                int adapterState = mIntent.getIntExtra(BluetoothHeadset.EXTRA_STATE, BluetoothHeadset.STATE_DISCONNECTED);
                switch (adapterState) {
                    case BluetoothHeadset.STATE_CONNECTED:
                        LogManger.print(Log.DEBUG, TAG, "蓝牙已连接");
                        isBTConnected = true;
                        // Same model rule as in init: a connected headset selects earpiece instead
                        // of SCO.
                        if (Build.MODEL.equalsIgnoreCase("QminiA10")) {
                            // QminiA10上 连接蓝牙后使用听筒方式
                            setAudioPlayChannel(1);
                        } else {
                            setAudioPlayChannel(0);
                        }

                        break;
                    case BluetoothHeadset.STATE_CONNECTING:
                        LogManger.print(Log.DEBUG, TAG, "蓝牙正在连接");
                        isBTConnected = false;
                        break;
                    case BluetoothHeadset.STATE_DISCONNECTED:
                        LogManger.print(Log.DEBUG, TAG, "蓝牙已断开连接");
                        isBTConnected = false;
                        setAudioPlayChannel(2);
                        break;
                    case BluetoothHeadset.STATE_DISCONNECTING:
                        LogManger.print(Log.DEBUG, TAG, "蓝牙正在断开连接");
                        isBTConnected = false;
                        break;
                    default:
                        break;
                }
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) { // 蓝牙设备自身开关状态监听
                // A missing extra gives 0, which matches no case and is ignored.
                int adapterState = mIntent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                switch (adapterState) {
                    case BluetoothAdapter.STATE_OFF:
                        LogManger.print(Log.DEBUG, TAG, "蓝牙开关已关闭");
                        isBTConnected = false;
                        // Turning the adapter off clears the link flag and returns to speaker.
                        setAudioPlayChannel(2);
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        LogManger.print(Log.DEBUG, TAG, "蓝牙开关正在打开");
                        break;
                    case BluetoothAdapter.STATE_ON:
                        LogManger.print(Log.DEBUG, TAG, "蓝牙开关已打开");
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        LogManger.print(Log.DEBUG, TAG, "蓝牙开关正在关闭");
                        isBTConnected = false;
                        break;
                }
            }
        }
    }

    // 电话状态变化监听：来电接通/去电/去电接通
    PhoneStateListener mPhoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            // Ringing and off-hook release audio focus. Idle requests it back only when
            // isPhoneState shows a call came before, so an idle report with no earlier call
            // requests nothing.
            switch (state) {
                // 电话等待接听
                case TelephonyManager.CALL_STATE_RINGING:
                    LogManger.print(Log.DEBUG, TAG, "来电响铃");
                    // 记录标志位,表示正在进入通话界面
                    isPhoneState = true;
                    LogManger.print(Log.DEBUG, TAG, "来电接通/去电/去电接通");
                    releaseAudioFocus();
                    break;
                // 1.电话接听,这里接听是指我们不管是用耳麦或听筒、来电或去电接通都算
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    // 记录标志位,表示正在进入通话界面
                    isPhoneState = true;
                    LogManger.print(Log.DEBUG, TAG, "来电接通/去电/去电接通");
                    releaseAudioFocus();
                    break;
                // 2.挂断电话，即没有来电也没有去电
                case TelephonyManager.CALL_STATE_IDLE:
                    // 判断标志位,是否是去通话界面
                    if (isPhoneState) {
                        // 复位标志位
                        isPhoneState = false;
                        LogManger.print(Log.DEBUG, TAG, "电话挂断");
                        requestAudioFocus();
                    }
                    break;
                default:
                    break;
            }
            super.onCallStateChanged(state, incomingNumber);
        }
    };

    //------------------------------------ 音频焦点改变监听器 ---------------------------------------

    AudioManager.OnAudioFocusChangeListener mAudioFocusListener = new AudioManager.OnAudioFocusChangeListener() {

        @Override
        public void onAudioFocusChange(int focusChange) {
            // Most cases only log. On a full loss the listener abandons focus itself, and it is
            // requested again only after the next phone call ends.
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:     // 您已长时间获得音频焦点
                    LogManger.print(Log.INFO, TAG, "重新获取失去音频焦点....");
                    break;
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:    //您暂时获得了焦点，但是预计很快就会等到要释放。例如当找到GPS位置时，或者免提电话连接时。
                    LogManger.print(Log.INFO, TAG, "重新获取失去音频焦点....AUDIOFOCUS_GAIN_TRANSIENT");
                    break;
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:    //您暂时获得了焦点，其他声音可以降低音量继续播放
                    LogManger.print(Log.INFO, TAG, "重新获取失去音频焦点....AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK");
                    break;
                case AudioManager.AUDIOFOCUS_LOSS: //由于其他程序已较长时间请求了焦点，您已失去了音频焦点
                    LogManger.print(Log.INFO, TAG, "失去音频焦点....音频焦点被其他程序长期占用");
                    mAudioManager.abandonAudioFocus(this);
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: //您暂时失去焦点，但是很快会重新获得
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:   //您暂时失去焦点，但是可以降低音量继续播放
                    LogManger.print(Log.INFO, TAG, "短暂失去音频焦点....");
                    break;
            }
        }
    };

    private void requestAudioFocus() {
        // Asks for transient focus on the local stream type. The logged result is false when the
        // manager is null or the request is not granted.
        boolean isSuccess = mAudioManager != null && mAudioManager.requestAudioFocus(mAudioFocusListener, getLocalVolumeType(), AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        LogManger.print(Log.INFO, TAG, "获取音频焦点: " + isSuccess);
    }

    private void releaseAudioFocus() {
        boolean isSuccess = mAudioManager != null && mAudioManager.abandonAudioFocus(mAudioFocusListener) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        LogManger.print(Log.INFO, TAG, "释放音频焦点: " + isSuccess);
    }

    //检查是否插入有线耳机
    private boolean isWiredHeadSetOn() {
        // On M and later it returns true at the first wired headset or headphones, flagging it
        // when the product name has the marker. Otherwise it clears the flag and returns false.
        // Below M it clears the flag and asks AudioManager directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {        // 判断是否有连接有线耳机
            AudioDeviceInfo[] audioDevices = mAudioManager.getDevices(AudioManager.GET_DEVICES_ALL);
            for (AudioDeviceInfo deviceInfo : audioDevices) {
                if (deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET || deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES) {
                    if (deviceInfo.getProductName().toString().contains("YSF")) {
                        //特定型号耳机只能通过产品名判断
                        isYSFWiredSet = true;
                    }
                    return true;
                }
            }
            isYSFWiredSet = false;
            return false;
        } else
            isYSFWiredSet = false;
        return this.mAudioManager.isWiredHeadsetOn();
    }

    //根据当前设备状态自动选择音频通道
    private void autoChoosePlayMode() {
        // Logging only; the two branches differ just in whether the adapter can be queried.
        if (mBluetoothAdapter != null) {
            LogManger.print(Log.DEBUG, TAG, "是否插入耳机: " + isWiredSet + " 是否支持蓝牙SCO: " + mAudioManager.isBluetoothScoAvailableOffCall() + " 蓝牙是否已连接: " + isBTConnected + " 扬声器是否开启: " + mAudioManager.isSpeakerphoneOn() + " 蓝牙是否支持且打开: " + mBluetoothAdapter.isEnabled() + " 音频通道: " + audioPlayChannel);
        } else {
            LogManger.print(Log.DEBUG, TAG, "是否插入耳机: " + isWiredSet + " 是否支持蓝牙SCO: " + mAudioManager.isBluetoothScoAvailableOffCall() + " 蓝牙是否已连接: " + isBTConnected + " 扬声器是否开启: " + mAudioManager.isSpeakerphoneOn() + " 蓝牙是否支持且打开: " + null + " 音频通道: " + audioPlayChannel);
        }
        // A wired headset wins first. Bluetooth routing needs an adapter, a known link, the
        // adapter on, and SCO available. Otherwise channel 1 gives earpiece and anything else
        // gives speaker. Example: no headset, no Bluetooth link, channel 0 gives speaker.
        if (isWiredSet) {
            this.switchToHeadset();
        } else {
            if (mBluetoothAdapter != null && this.isBTConnected && mBluetoothAdapter.isEnabled() && this.mAudioManager.isBluetoothScoAvailableOffCall()) {
                if (this.audioPlayChannel == 2) {
                    this.switchToSpeaker();
                } else if (this.audioPlayChannel == 1) {
                    this.switchToEarpiece();
                } else if (this.audioPlayChannel == 0) {
                    // With channel 0 and both SCO and SPP options off, routing is left as it is.
                    if (ClientAssetsUtils.getInstance().getBleAutoSco())
                        this.switchToBTSco();
                    if (ClientAssetsUtils.getInstance().isBleSpp())
                        startUseSpp();
                }
            } else if (this.audioPlayChannel == 1) {
                this.switchToEarpiece();
            } else {
                this.switchToSpeaker();
            }
        }
    }

    /**
     * Returns the same value as getAudioMode.
     */
    public int getMode() {
        return mAudioManager.getMode();
    }
}
