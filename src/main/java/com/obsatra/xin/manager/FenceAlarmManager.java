/*
 * Keeps a list of pending fence step-out alarms and shows them through a registered activity.
 * Incoming fence beans add or remove entries and persist them through XinSpUtils. showToActivity
 * asks the activity which alarm, if any, to display, loops the fence tone and schedules
 * onFenceClose five seconds later; onFenceClose drops the first entry and shows again. Speaking
 * events stop the tone, and the list is guarded by fenceLock.
 */
package com.obsatra.xin.manager;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.obsatra.xin.R;
import com.obsatra.xin.base.XinAdapterBaseActivity;
import com.obsatra.xin.bean.FenceAlarmInfo;
import com.obsatra.xin.event.ToastEvent;
import com.obsatra.xin.network.XinHttpUtils;
import com.obsatra.xin.utils.XinHandlerUtils;
import com.obsatra.xin.utils.XinSpUtils;
import com.galdetia.pocstar.common.bean.event.forward.NotifyEvent;
import com.galdetia.pocstar.common.bean.event.forward.SpeakEvent;
import com.galdetia.pocstar.common.bean.response.transmit.ElectronicFenceTransmitBean;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.biz.wrapper.ConfigWrapper;
import com.galdetia.pocstar.common.biz.wrapper.SpeakingStatusWrapper;
import com.galdetia.pocstar.common.biz.wrapper.TtsWrapper;
import com.ixlanex.slclient.SlEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FenceAlarmManager {
    private final Object fenceLock = new Object();
    private final List<FenceAlarmInfo> fenceAlarmList = new ArrayList<>();
    /**
     * Activity currently able to show alarms; while it is null, alarms only queue up.
     */
    private XinAdapterBaseActivity<?, ?> showActivity;
    private volatile static FenceAlarmManager instance;

    public static FenceAlarmManager getInstance() {
        if (instance == null) {
            synchronized (FenceAlarmManager.class) {
                if (instance == null) {
                    instance = new FenceAlarmManager();
                }
            }
        }
        return instance;
    }

    private FenceAlarmManager() {
        //defaut
    }

    public void init() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void setShowActivity(XinAdapterBaseActivity<?, ?> activity) {
        this.showActivity = activity;
        showToActivity();
    }

    /**
     * Clears only if the destroyed activity is the registered one, so a newer activity set in
     * between is kept.
     */
    public void onActivityDestroy(XinAdapterBaseActivity<?, ?> activity) {
        if (ObjectUtils.equals(showActivity, activity)) {
            showActivity = null;
        }
    }

    public void showToActivity() {
        if (showActivity != null) {
            FenceAlarmInfo fenceAlarmInfo = showActivity.checkShowFenceLay();
            playWav(fenceAlarmInfo);
        }
    }

    /**
     * A non-null alarm starts the looping tone, schedules a close and marks the matching list
     * entry as shown; the match uses indexOf, so it depends on FenceAlarmInfo equality. Null means
     * nothing to show, so the tone stops.
     */
    private void playWav(FenceAlarmInfo fenceAlarmInfo) {
        synchronized (fenceLock) {
            if (fenceAlarmInfo != null) {
                MediaPlayManager.getInstance().playFence();
                XinHandlerUtils.getInstance().postDelay("FENCE_NEXT", this::onFenceClose, 5000);
                int index = fenceAlarmList.indexOf(fenceAlarmInfo);
                if (index >= 0) {
                    fenceAlarmInfo.setHasShow(true);
                    fenceAlarmList.set(index, fenceAlarmInfo);
                }
            } else {
                MediaPlayManager.getInstance().stopFence();
            }
        }
    }

    /**
     * Returns the head of the list, or null when the list is empty, because the catch turns the
     * index exception into null.
     */
    public FenceAlarmInfo getCurrentFence() {
        synchronized (fenceLock) {
            try {
                return fenceAlarmList.get(0);
            } catch (Exception e) {
                return null;
            }
        }
    }

    public void onFenceClose() {
        synchronized (fenceLock) {
            if (ObjectUtils.isNotEmpty(fenceAlarmList)) {
                fenceAlarmList.remove(0);
            }
            // showToActivity is posted to the main looper instead of being called here, so the
            // activity is touched on the main thread even if this close runs on another thread.
            new Handler(Looper.getMainLooper()).post(this::showToActivity);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyEvent(NotifyEvent event) {
        if (event != null) {
            SlEvent slEvent = event.slEvent();
            if (slEvent != null) {
                // Event id 5 only triggers a refresh of the fence count through XinHttpUtils.
                if (slEvent.id() == 5) {
                    XinHttpUtils.getInstance().queryCurrentFenceCount();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSpeakEvent(SpeakEvent event) {
        // While anyone is speaking, the fence tone is stopped; if we are the speaker and a fence
        // alarm is active, a step-out toast is posted as well.
        SpeakingStatusWrapper.SpeakingStatusEntity topLevelSpeaking = SpeakingStatusWrapper.instance().topLevelSpeaking();
        if (topLevelSpeaking != null && !topLevelSpeaking.idle) {
            if (topLevelSpeaking.meSpeaking) {
                if (XinHttpUtils.getInstance().hasFenceAlarm()) {
                    new ToastEvent(R.string.warnning_step_out).postThis();
                }
            }
            MediaPlayManager.getInstance().stopFence();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onElectronicFenceTransmitBean(ElectronicFenceTransmitBean bean) {
        if (bean != null) {
            // The count is refreshed for every user; dispatchers also refresh fence names and look
            // up the alarmed user's service.
            synchronized (fenceLock) {
                XinHttpUtils.getInstance().queryCurrentFenceCount();
                if (AccountWrapper.instance().isDispatcher()) {
                    XinHttpUtils.getInstance().queryFenceName();
                    UserServiceManager.getInstance().queryService(bean.Info.UID);
                }
                FenceAlarmInfo fenceAlarmInfo = new FenceAlarmInfo(bean);
                // type "1": the user stepped out of the fence
                if (ObjectUtils.equals(fenceAlarmInfo.getType(), "1")) {
                    // An alarm already saved for this fence and user is treated as a duplicate and
                    // dropped before the toast, TTS or queueing, and the display is not refreshed.
                    if (XinSpUtils.checkFenceAlarm(fenceAlarmInfo.getFenceId(), fenceAlarmInfo.getUserId())) {
                        return;
                    }
                    if (ConfigWrapper.instance().isScreenSmallXin()) {
                        new ToastEvent(R.string.warnning_step_out).postThis();
                        TtsWrapper.instance().playTts(10, StringUtils.getString(R.string.warnning_step_out), true);
                    }
                    XinSpUtils.saveFenceAlarm(fenceAlarmInfo.getFenceId(), fenceAlarmInfo.getUserId());
                    fenceAlarmList.add(fenceAlarmInfo);
                } else {
                    // Any type other than "1" clears the saved record and removes the matching
                    // queued alarm by equality.
                    XinSpUtils.removeFenceAlarm(fenceAlarmInfo.getFenceId(), fenceAlarmInfo.getUserId());
                    fenceAlarmList.remove(fenceAlarmInfo);
                }
                // Runs while fenceLock is still held; Java monitors are reentrant, so playWav can
                // take the lock again.
                showToActivity();
            }
        }
    }
}
