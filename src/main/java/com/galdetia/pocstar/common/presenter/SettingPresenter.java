/*
 * Backs the settings screen: each load method reads a value from preferences or a wrapper and
 * pushes it to the view, and each set method writes a value back. Subscriptions that run on the
 * main thread refresh user info, signal quality and SOS/man-down availability as events arrive.
 * startTrafficAndRuntime starts a main-thread loop that, once a second, shows the app's run time,
 * the receive speed and the total traffic. Measuring and clearing the cache run as background
 * tasks. onActivityDestroy stops the loop and cancels pending tasks, so it has to run when the
 * screen goes away.
 */
package com.galdetia.pocstar.common.presenter;

import android.net.TrafficStats;
import android.os.SystemClock;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.bean.event.ServiceAvailableChangedEvent;
import com.galdetia.pocstar.common.bean.event.forward.SelfEvent;
import com.galdetia.pocstar.common.bean.event.forward.SignalStrengthEvent;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.manager.AudioChannelManager;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.biz.wrapper.CachePathWrapper;
import com.galdetia.pocstar.common.biz.wrapper.CloudControlWrapper;
import com.galdetia.pocstar.common.biz.wrapper.DspConfigWrapper;
import com.galdetia.pocstar.common.biz.wrapper.OEMEngineWrapper;
import com.galdetia.pocstar.common.biz.wrapper.RWWrapper;
import com.galdetia.pocstar.common.biz.wrapper.SOSWrapper;
import com.galdetia.pocstar.common.biz.wrapper.falldown.MandownManager;
import com.galdetia.pocstar.common.contract.SettingContract;
import com.galdetia.pocstar.common.utils.BizUtil;
import com.galdetia.pocstar.common.utils.CommUtils;
import com.ixlanex.slclient.SlEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingPresenter extends SettingContract.Presenter {

    /**
     * Pending background tasks. Each is cancelled before it is replaced and is set back to null in
     * its callbacks, so a non-null value means a task may still be running.
     */
    private ThreadUtils.Task<String> calculationTask = null;
    private ThreadUtils.Task<String> clearTask = null;

    /**
     * Built once by startTrafficAndRuntime and reposted by itself. It is kept so that later
     * restarts and onActivityDestroy can remove it from the main handler.
     */
    private Runnable trafficAndRuntimeRunnable = null;

    /**
     * Read from the "launcherTime" preference on each start and subtracted from the current time
     * to get the run time.
     */
    private long appLaunchTime;

    private int processUid;
    /**
     * Time of the last traffic sample that was accepted; the gap from it to the next tick is the
     * divisor for the speed.
     */
    private long mLastUpDataTime;
    /**
     * Device-wide received-byte counters from the current and the previous sample. A totalRxBytes
     * of zero means no sample has been taken yet.
     */
    private long totalRxBytes;
    private long lastTotalRxBytes;

    public SettingPresenter(SettingContract.View view) {
        super(view);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selfEvent(SelfEvent event) {
        // Only events with id 27 or 32 reload the account and the name; other ids are ignored.
        int id = event.slEvent().id();
        switch (id) {
            case 27:
            case 32:
                loadUserInfo();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(SignalStrengthEvent event) {
        SlEvent slEvent = event.slEvent();
        switch (slEvent.id()) {
            case 11:
                LogManger.print(Log.DEBUG, "LOG_TAG_COMM", "信号强度改变: " + BizUtil.convertSLEventJson(slEvent));
                // A disconnected report (connected() == 0) is shown as quality 0 whatever its
                // level. Otherwise the level is cut to an int and range-checked by
                // loadNetworkConnectionQuality.
                loadNetworkConnectionQuality(slEvent.connected() == 0? 0: (int) slEvent.level());
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void serviceAvailableChangedEvent(ServiceAvailableChangedEvent event) {
        // Reads both service flags again so the SOS and man-down switches follow the current
        // availability.
        mRootView.SosSwitch(SOSWrapper.instance().sosServiceEnable);
        mRootView.mandownSwitch(SOSWrapper.instance().manDownServiceEnable);
    }

    /**
     * 检测应用版本更新
     */
    @Override
    public void appUpgrade() {
    }

    @Override
    public void loadUserInfo() {
        mRootView.refreshUserInfo(AccountWrapper.instance().getAccount(), AccountWrapper.instance().getMyselfName());
    }

    @Override
    public void loadCurrentAppVersion() {
        mRootView.currentAppVersion(BizUtil.appVersion());
    }

    @Override
    public void loadNetworkConnectionQuality(int netConnectQuality) {
        // Only 0 to 5 inclusive is accepted. For example, 6 or -1 is logged as an error and the
        // view keeps its previous value.
        if (netConnectQuality >= 0 && netConnectQuality <= 5) {
            mRootView.networkConnectionQuality(netConnectQuality);
        } else {
            LogManger.print(Log.ERROR, "LOG_TAG_COMM", "上报网络信号值异常: " + netConnectQuality);
        }
    }

    /**
     * 启动定时页面刷新
     */
    @Override
    public void startTrafficAndRuntime() {
        // Every call resets the baseline: the uid for per-app traffic, the sample time (so the
        // first tick measures about 1000 ms) and the stored launch time.
        processUid = CommUtils.getProcessUid();
        mLastUpDataTime = SystemClock.elapsedRealtime();
        appLaunchTime = SPStaticUtils.getLong("launcherTime");
        // The runnable is built once. Each run refreshes both readings and reposts itself 1000 ms
        // later on the UI thread, which forms a loop that only removeCallbacks stops.
        if (trafficAndRuntimeRunnable == null) {
            trafficAndRuntimeRunnable = () -> {
                long nowTime = SystemClock.elapsedRealtime();
                refreshAPPRuntime(nowTime);
                refreshDataTraffic(nowTime);
                ThreadUtils.runOnUiThreadDelayed(trafficAndRuntimeRunnable, 1000);
            };
        } else {
            // On a repeated start the pending post is removed first, so only one loop stays
            // scheduled after the post below.
            ThreadUtils.getMainHandler().removeCallbacks(trafficAndRuntimeRunnable);
        }
        ThreadUtils.runOnUiThreadDelayed(trafficAndRuntimeRunnable, 1000);
    }

    @Override
    public void loadCacheSize() {
        // Shows a loading text at once while the size is computed off the main thread.
        mRootView.refreshCacheSize(BaseApplication.context().getString(R.string.listview_loading));
        final String cachePath = CachePathWrapper.getCacheDirectory();

        // A calculation still running is cancelled so that only the newest result reaches the
        // view.
        if (calculationTask != null) {
            ThreadUtils.cancel(calculationTask);
            calculationTask = null;
        }
        calculationTask = new ThreadUtils.Task<String>() {
            @Override
            public String doInBackground() throws Throwable {
                String size = FileUtils.getSize(cachePath);
                // 大小为0.000B时视为无缓存，显示为空
                size = StringUtils.equals("0.000B", size) ? "" : size;
                return size;
            }

            @Override
            public void onSuccess(String result) {
                mRootView.refreshCacheSize(result);
                calculationTask = null;
            }

            @Override
            public void onCancel() {
                calculationTask = null;
            }

            @Override
            public void onFail(Throwable t) {
                // On failure the view is given the literal text "0.000B".
                mRootView.refreshCacheSize("0.000B");
                calculationTask = null;
            }
        };
        // Runs on ThreadUtils' single-thread pool rather than on the caller's thread.
        ThreadUtils.executeBySingle(calculationTask);
    }

    @Override
    public void clearCache() {
        mRootView.refreshCacheSize(BaseApplication.context().getString(R.string.cache_clearing));

        if (clearTask != null) {
            ThreadUtils.cancel(clearTask);
            clearTask = null;
        }
        clearTask = new ThreadUtils.Task<String>() {
            @Override
            public String doInBackground() throws Throwable {
                // Clears the cache in the background; the empty string it returns is not used.
                com.galdetia.pocstar.common.utils.FileUtils.manualClearCache(true);
                return "";
            }

            @Override
            public void onSuccess(String result) {
                // After a successful clear the size is computed again, so the view moves from the
                // clearing text to the new size.
                loadCacheSize();
                clearTask = null;
            }

            @Override
            public void onCancel() {
                clearTask = null;
            }

            @Override
            public void onFail(Throwable t) {
                clearTask = null;
                mRootView.refreshCacheSize("0.000B");
            }
        };
        ThreadUtils.executeBySingle(clearTask);
    }

    @Override
    public void loadCustomPTTKeyCode() {
        mRootView.refreshCustomPTTKeyCode(SPStaticUtils.getInt("CUSTOM_PTT_KEYCODE"));
    }

    @Override
    public void logout() {
        // Logs out before notifying the view, so the view acts on a logout that has already
        // finished.
        CommUtils.loginOut();
        mRootView.logoutFinish();
    }

    @Override
    public void loadPTTToneToggle() {
        mRootView.refreshPttTone(RWWrapper.getPTTToneToggle());
    }

    @Override
    public void setPTTToneToggle(boolean isChecked) {
        RWWrapper.setPTTToneToggle(isChecked);
    }

    @Override
    public void loadAutoAcceptToggle() {
        mRootView.refreshAutoAccept(RWWrapper.getAutoAccept());
    }

    @Override
    public void setAutoAccept(boolean isChecked) {
        RWWrapper.setAutoAccept(isChecked, false);
    }

    @Override
    public void loadUnDisturbedModeToggle() {
        mRootView.refreshUnDisturbedMode(RWWrapper.getUnDisturbedMode());
    }

    @Override
    public void setUnDisturbedModeToggle(boolean isChecked) {
        RWWrapper.setUnDisturbedMode(isChecked, false);
    }

    @Override
    public void loadAutoBootToggle() {
        mRootView.refreshAutoBootToggle(CommUtils.isAutoBoot());
    }

    @Override
    public void setAutoBootToggle(boolean isChecked) {
        CommUtils.setAutoBoot(isChecked);
    }

    @Override
    public void loadAutoLoginToggle() {
        mRootView.refreshAutoLoginToggle(SPStaticUtils.getBoolean("AUTO_LOGIN_TOGGLE"));
    }

    @Override
    public void setAutoLoginToggle(boolean isChecked) {
        SPStaticUtils.put("AUTO_LOGIN_TOGGLE", isChecked);
    }

    @Override
    public void loadSosAlarmToneToggle() {
        // Defaults to true when nothing is stored. Man-down below also defaults to true, the
        // vibrator to false and the audio channel to 2.
        mRootView.refreshSosAlarmToneToggle(SPStaticUtils.getBoolean("SOS_ALARM_TONE_TOGGLE", true));
    }

    @Override
    public void setSosAlarmToneToggle(boolean isChecked) {
        SPStaticUtils.put("SOS_ALARM_TONE_TOGGLE", isChecked);
    }

    @Override
    public void loadFallDownToggle() {
        mRootView.refreshFallDownToggle(SPStaticUtils.getBoolean("MAN_DOWN", true));
    }

    @Override
    public void setFallDownToggle(boolean isChecked) {
        LogManger.print(Log.INFO, "LOG_TAG_SOS", "mandown setFallDownToggle" + isChecked);
        // When the man-down service is unavailable, the method returns before the preference is
        // written or the detector is started, so the stored value keeps its old state.
        if(!SOSWrapper.instance().manDownServiceEnable) {
            //服务未开启时不给设置
            return;
        }

        // The choice is saved first, then MandownManager is started or stopped to match it.
        SPStaticUtils.put("MAN_DOWN", isChecked);
        if (isChecked) {
            MandownManager.getInstance().start();
        } else {
            MandownManager.getInstance().stop();
        }
    }

    @Override
    public void loadVibratorToggle() {
        mRootView.refreshVibratorToggle(SPStaticUtils.getBoolean("VIBRATOR_TOGGLE", false));
    }

    @Override
    public void setVibratorToggle(boolean isChecked) {
        SPStaticUtils.put("VIBRATOR_TOGGLE", isChecked);
    }

    @Override
    public void loadMsgAlarmToneToggle() {
        mRootView.refreshMsgAlarmToneToggle(CloudControlWrapper.getNewMessageEnable());
    }

    @Override
    public void setMsgAlarmToneToggle(boolean isChecked) {
        CloudControlWrapper.setNewMessageEnable(isChecked);
    }

    @Override
    public void loadSuspendedPttViewToggle() {
        mRootView.refreshSuspendedPttViewToggle(SPStaticUtils.getBoolean("SUSPENDED_PTT_VIEW_TOGGLE"));
    }

    @Override
    public void setSuspendedPttViewToggle(boolean isChecked) {
        SPStaticUtils.put("SUSPENDED_PTT_VIEW_TOGGLE", isChecked);
    }

    @Override
    public void loadAudioChannel() {
        mRootView.refreshAudioChannel(SPStaticUtils.getInt("AUDIO_CHANNEL", 2));
    }

    @Override
    public void setAudioChannel(int audioChannel) {
        // The channel is handed to AudioChannelManager; this method does not itself write the
        // AUDIO_CHANNEL preference that loadAudioChannel reads.
        AudioChannelManager.getInstance().setAudioPlayChannel(audioChannel);
    }

    @Override
    public void loadLocationType() {
        mRootView.refreshLocationType(RWWrapper.getLocationType());
    }

    @Override
    public void setLocationType(long locationType) {
        RWWrapper.setLocationType(locationType);
    }

    @Override
    public void loadCommonMsgRetentionTime() {
        mRootView.refreshCommonMsgRetentionTime(SPStaticUtils.getInt("COMMON_MSG_RETENTION_TIME"));
    }

    @Override
    public void setCommonMsgRetentionTime(int commonMsgRetentionTime) {
        SPStaticUtils.put("COMMON_MSG_RETENTION_TIME", commonMsgRetentionTime);
    }

    @Override
    public void loadVideoMsgRetentionTime() {
        mRootView.refreshVideoMsgRetentionTime(SPStaticUtils.getInt("VIDEO_MSG_RETENTION_TIME"));
    }

    @Override
    public void setVideoMsgRetentionTime(int videoMsgRetentionTime) {
        SPStaticUtils.put("VIDEO_MSG_RETENTION_TIME", videoMsgRetentionTime);
    }

    @Override
    public void loadLoginMode() {
        mRootView.refreshLoginMode(SPStaticUtils.getString("loginMode"));
    }

    @Override
    public void setLoginMode(String loginMode) {
        SPStaticUtils.put("loginMode", loginMode);
    }

    @Override
    public void setAccessibilityToggle(boolean isChecked) {
        SPStaticUtils.put("ACCESSIBILITY_TOGGLE", isChecked);
    }

    @Override
    public void loadAccessibilityToggle() {
        mRootView.refreshAccessibilityToggle(SPStaticUtils.getBoolean("ACCESSIBILITY_TOGGLE"));
    }

    @Override
    public void loadDspConfig() {
        int audioSys = DspConfigWrapper.INSTANCE.getAudioSys();
        int playStream = DspConfigWrapper.INSTANCE.getPlayStream();
        int recordStream = DspConfigWrapper.INSTANCE.getRecordStream();
        String defaultEngineType = RWWrapper.getDSPOEMRecordEngine();
        String bufferType = RWWrapper.getDSPOEMBufferType();
        // Maps the stored engine name to the index the view uses: "normal" is 1, "delay" is 2 and
        // "queue_delay" is 3. Any other or missing name falls back to 1. setDspOEMEngine does the
        // reverse mapping.
        int engineType = 1;
        if ("normal".equals(defaultEngineType)) {
            engineType = 1;
        }else if("delay".equals(defaultEngineType)){
            engineType = 2;
        }else if("queue_delay".equals(defaultEngineType)){
            engineType = 3;
        }

        mRootView.loadDspConfig(audioSys, playStream, recordStream, engineType, bufferType);
    }

    private boolean isAutoJoinDefaultGroup() {
        return RWWrapper.autoJoinDefaultGroup();

    }

    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();

        // Stops the refresh loop and cancels both cache tasks. The fields are set to null so that
        // a later start builds a new runnable.
        if (trafficAndRuntimeRunnable != null) {
            ThreadUtils.getMainHandler().removeCallbacks(trafficAndRuntimeRunnable);
            trafficAndRuntimeRunnable = null;
        }
        if (calculationTask != null) {
            ThreadUtils.cancel(calculationTask);
            calculationTask = null;
        }
        if (clearTask != null) {
            ThreadUtils.cancel(clearTask);
            clearTask = null;
        }
    }

    /**
     * 刷新应用运行时长
     */
    private void refreshAPPRuntime(long nowTime) {
        // If the stored launch time is ahead of the elapsed-realtime clock, wall-clock time is
        // used instead.
        if (nowTime < appLaunchTime) {
            nowTime = System.currentTimeMillis();
        }
        long sumTime = nowTime - appLaunchTime;
        String sumTimeStr = CommUtils.millis2FitTimeSpan(StringUtils.getString(R.string.day), sumTime, 4);
        mRootView.refreshRunTime(sumTimeStr);
    }

    /*--------------------------------------run time end-----------------------------------------*/

    /**
     * 刷新应用当前数据流量和流量速度
     */
    private void refreshDataTraffic(long nowTime) {
        long interval = nowTime - mLastUpDataTime;
        // A tick closer than 500 ms to the last accepted one is dropped without moving
        // mLastUpDataTime, so the next tick measures over the whole gap.
        if (interval < 500) {
            LogManger.error(TAG, "refreshDataTraffic period is so short, do nothing: " + interval);
            return;
        }
        mLastUpDataTime = nowTime;
        if (totalRxBytes != 0) { // 首次刷新时以当前总流量作为基准
            lastTotalRxBytes = totalRxBytes;
        } else {
            lastTotalRxBytes = TrafficStats.getTotalRxBytes();
        }
        totalRxBytes = TrafficStats.getTotalRxBytes();
        // Bytes received since the last sample, scaled to per second. For example, 3000 bytes over
        // 1200 ms gives 3000 * 1000 / 1200 = 2500. The first sample gives about 0, because both
        // counter readings are taken back to back.
        long speed = (totalRxBytes - lastTotalRxBytes) * 1000 / interval;    //毫秒转换
        // The speed is device-wide, while the total shown comes from the per-uid count for this
        // process.
        long trafficCount = CommUtils.getAppTrafficInfo(processUid);
        String dataSize = CommUtils.dataTrafficConvert(trafficCount, "");
        String speedSize = CommUtils.dataTrafficConvert(speed, "/s");
        mRootView.networkSpeedAndTraffic(speedSize, dataSize);
    }

    /*--------------------数据流量统计end-----------------------------------------------------*/
    public void loadJoinGroupMethod() {
        mRootView.refreshJoinGroupMethod(isAutoJoinDefaultGroup());
    }

    public void setDspEngine(int engineIndex) {
        DspConfigWrapper.INSTANCE.setAudioSys(engineIndex, true);
    }

    public void setDspOEMEngine(int engineIndex) {
        // Index 1, 2 or 3 selects "normal", "delay" or "queue_delay"; any other index keeps
        // "normal".
        String engine = "normal";
        switch(engineIndex){
            case 1:
                engine = "normal";
                break;
            case 2:
                engine = "delay";
                break;
            case 3:
                engine = "queue_delay";
                break;
        }
        OEMEngineWrapper.INSTANCE.setOEMRecordEngine(engine);
    }

    public void setDSPOEMBufferType(String buffer_type) {
        OEMEngineWrapper.INSTANCE.setOEMBufferType(buffer_type);
    }

    public void setDspPlayStream(int streamType) {
        DspConfigWrapper.INSTANCE.setPlayStream(streamType, true);
    }

    public void setDspRecordStream(int streamType) {
        DspConfigWrapper.INSTANCE.setRecordStream(streamType, true);
    }
}
