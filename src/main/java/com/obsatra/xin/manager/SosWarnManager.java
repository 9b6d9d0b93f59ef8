/*
 * Keeps the received SOS alerts in a list with a cursor to the one on screen, tracks the user's
 * own latest unhandled SOS, and drives a bound activity's SOS panel and a looping alert tone.
 * EventBus subscribers, registered by init, feed it: received events add alerts, close events
 * update or drop them, key input sends an SOS, and notify or group events re-query the user's own
 * record over HTTP with retries. The activity reads through getCurrentSos and getSosWarnSize and
 * pages with moveCurIndex. The list and cursor are guarded by sosLock, while showActivity and
 * myLastSos are not.
 */
package com.obsatra.xin.manager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.obsatra.xin.R;
import com.obsatra.xin.base.XinAdapterBaseActivity;
import com.obsatra.xin.bean.ReceiveSosBean;
import com.obsatra.xin.event.ToastEvent;
import com.obsatra.xin.network.XinHttpUtils;
import com.obsatra.xin.network.bean.SosDetailBean;
import com.obsatra.xin.network.bean.SosLocation;
import com.obsatra.xin.network.bean.SosWarnItem;
import com.obsatra.xin.utils.XinHandlerUtils;
import com.poc.build.okgo.listener.HttpStateListener;
import com.galdetia.pocstar.common.bean.event.forward.GroupEvent;
import com.galdetia.pocstar.common.bean.event.forward.InputJsonEvent;
import com.galdetia.pocstar.common.bean.event.forward.NotifyEvent;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.biz.wrapper.ConfigWrapper;
import com.galdetia.pocstar.common.biz.wrapper.GroupWrapper;
import com.galdetia.pocstar.common.biz.wrapper.PlayToneWrapper;
import com.galdetia.pocstar.common.biz.wrapper.SOSWrapper;
import com.galdetia.pocstar.common.event.MySosCloseEvent;
import com.galdetia.pocstar.common.event.SosCloseEvent;
import com.galdetia.pocstar.common.event.SosReceivedEvent;
import com.galdetia.pocstar.common.utils.AppUtils;
import com.ixlanex.slclient.SlEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * sos报警
 */
public class SosWarnManager {

    /**
     * Set back to true when init registers; onGroupEvent skips the first GroupEvent after that and
     * re-queries on later ones.
     */
    private boolean isFirst = true;

    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built instance.
     */
    private static volatile SosWarnManager instance;

    public static SosWarnManager getInstance() {
        if (instance == null) {
            synchronized (SosWarnManager.class) {
                if (instance == null) instance = new SosWarnManager();
            }
        }
        return instance;
    }

    private SosWarnManager() {
    }

    /**
     * 要播放sos的界面
     */
    private XinAdapterBaseActivity<?, ?> showActivity;

    /**
     * Position in sosWarnList of the alert on screen; the remove and move methods keep it within
     * 0..size-1, and it is 0 when the list is emptied by removeSosWarn, removeAll or reset.
     */
    private int sosIndex = 0;
    private final Object sosLock = new Object();
    private final List<SosDetailBean> sosWarnList = new ArrayList<>();
    /**
     * While non-null, sendSos refuses to send; it is set from the user's own received SOS or from
     * queryMySosRecord, and cleared only when that query finds no own record.
     */
    private SosDetailBean myLastSos;//未处理的最新一条sos

    /**
     * Registration happens once, so a repeated call does not reset isFirst.
     */
    public void init() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            isFirst = true;
        }
    }

    public void setShowActivity(XinAdapterBaseActivity<?, ?> showActivity) {
        // The flag tells checkShowSosLay whether this is a refresh of the same screen; on a
        // different screen every alert is then dropped by removeAll, which stops the tone and
        // refreshes again.
        final boolean isSameActivity = ObjectUtils.equals(this.showActivity, showActivity);
        this.showActivity = showActivity;
        showToActivity(isSameActivity);
        if (!isSameActivity) getInstance().removeAll();//界面变化时移除所有sos
    }

    /**
     * 界面销毁时解除对该界面的引用
     *
     * @param activity 销毁的界面
     */
    public void onActivityDestroy(XinAdapterBaseActivity<?, ?> activity) {
        if (ObjectUtils.equals(showActivity, activity)) {
            showActivity = null;
        }
    }

    /**
     * 刷新界面的sos显示，需要时播放提示音
     */
    public void showToActivity(boolean isSameAcy) {
        if (showActivity != null) {
            // playWav only starts the tone if some alert has not rung yet, so a refresh of
            // already-seen alerts stays silent.
            if (showActivity.checkShowSosLay(isSameAcy)) {
                playWav();
            }
        }
    }

    /**
     * 移除指定的sos
     *
     * @param bean 指定的sos
     */
    public void removeSosWarn(SosDetailBean bean) {
        synchronized (sosLock) {
            if (bean == null) return;
            // Only the first match from the end is removed. The cursor follows the shown alert:
            // with [A,B,C] showing C at 2, removing A drops the cursor to 1, still C; removing C
            // instead clamps it to 1, showing B.
            for (int i = sosWarnList.size() - 1; i >= 0; i--) {
                if (ObjectUtils.equals(sosWarnList.get(i), bean)) {
                    sosWarnList.remove(i);
                    if (ObjectUtils.isEmpty(sosWarnList)) {
                        sosIndex = 0;
                    } else {
                        if (i < sosIndex) sosIndex--;
                        if (sosIndex >= sosWarnList.size()) {
                            sosIndex = sosWarnList.size() - 1;
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * 移除当前显示的sosWarn并修正下标
     */
    public void removeCurrent() {
        synchronized (sosLock) {
            // A size of 0 or 1 is cleared outright, which also avoids remove(sosIndex) throwing on
            // an empty list; with [A,B,C] and the cursor at 2, C is removed and the cursor clamps
            // to 1.
            if (sosWarnList.size() < 2) {
                sosWarnList.clear();
            } else {
                sosWarnList.remove(sosIndex);
                if (sosIndex >= sosWarnList.size()) {
                    sosIndex = sosWarnList.size() - 1;
                }
            }
            // Called while holding sosLock; playWav takes the same lock again, which is allowed
            // because Java monitors are reentrant.
            showToActivity(false);
        }
    }

    /**
     * 翻页的时候切换sos
     *
     * @param isNext 是否下一页
     */
    public void moveCurIndex(boolean isNext) {
        synchronized (sosLock) {
            boolean isMove = false;
            if (isNext) {
                // The cursor stops at either end, and no refresh happens when it did not move.
                if (sosIndex < sosWarnList.size() - 1) {
                    sosIndex++;
                    isMove = true;
                }
            } else {
                if (sosIndex > 0) {
                    sosIndex--;
                    isMove = true;
                }
            }
            if (isMove) showToActivity(false);
        }
    }

    /**
     * 获取当前应该显示sos
     */
    public SosDetailBean getCurrentSos() {
        synchronized (sosLock) {
            if (ObjectUtils.isNotEmpty(sosWarnList)) {
                // Falls back to the first alert if the cursor is ever out of range.
                SosDetailBean current = sosWarnList.get(0);
                if (sosIndex >= 0 && sosIndex < sosWarnList.size()) {
                    current = sosWarnList.get(sosIndex);
                }
                return current;
            }
            return null;
        }
    }

    public int getSosWarnSize() {
        synchronized (sosLock) {
            return sosWarnList.size();
        }
    }

    /**
     * 关闭当前显示的
     */
    public void onCloseCurrent() {
        // Marking all alerts as rung first keeps the refresh inside removeCurrent from restarting
        // the tone for the remaining ones; stopPlay then ends the tone already playing.
        clearNew();
        removeCurrent();
        PlayToneWrapper.stopPlay();
    }

    /**
     * 去详情
     */
    public SosDetailBean goToDetail() {
        // Silences the alerts like onCloseCurrent, but leaves the current alert in the list and
        // returns it.
        clearNew();
        PlayToneWrapper.stopPlay();
        return getInstance().getCurrentSos();
    }

    /**
     * 移除所有sos
     */
    public void removeAll() {
        // The tone is stopped and the screen refreshed outside the lock; only the list and cursor
        // change under it.
        PlayToneWrapper.stopPlay();
        synchronized (sosLock) {
            sosIndex = 0;
            sosWarnList.clear();
        }
        showToActivity(false);
    }

    /**
     * 清除新标记
     */
    public void clearNew() {
        synchronized (sosLock) {
            for (int i = 0; i < sosWarnList.size(); i++) {
                SosDetailBean bean = sosWarnList.get(i);
                if (bean != null) {
                    // setHasRing(true) marks the alert as already rung, which is what playWav
                    // checks; the set writes the same object back.
                    bean.setHasRing(true);
                    sosWarnList.set(i, bean);
                }
            }
        }
    }

    /**
     * 清除全部的数据
     */
    public void reset() {
        // Unlike removeAll, this neither stops the tone nor refreshes the activity.
        synchronized (sosLock) {
            sosIndex = 0;
            sosWarnList.clear();
        }
    }

    /**
     * 有未响铃的sos时播放提示音
     */
    private void playWav() {
        synchronized (sosLock) {
            for (SosDetailBean detailBean : sosWarnList) {
                // One alert that has not rung is enough to start the loop.
                if (!detailBean.isHasRing()) {
                    startPlayWav();
                    return;
                }
            }
        }
    }

    /**
     * 循环播放sos提示音
     */
    public void startPlayWav() {
        // The repeat count of Integer.MAX_VALUE keeps the tone going until
        // PlayToneWrapper.stopPlay is called.
        PlayToneWrapper.playWav(200, "xin_sos.wav", Integer.MAX_VALUE, false);
    }

    /**
     * 发送sos
     */
    public void sendSos() {
        // Reported states: 0 when SOS service is not available, 1 when the user's own SOS is still
        // unhandled, 2 when sendSOS succeeded, -1 when it failed; the service check comes first,
        // so state 1 is only reported when the service exists.
        final XinHttpUtils xinHttpUtils = XinHttpUtils.getInstance();
        if (!xinHttpUtils.hasSosService()) {
            onSosSendState(0);
            sendToast(R.string.send_fail);
        } else if (myLastSos != null) {
            onSosSendState(1);
            sendToast(ResourceUtils.getStringIdByName("xin_dis_sos_error_handle"));
        } else if (SOSWrapper.instance().sendSOS()) {
            onSosSendState(2);
            sendToast(R.string.send_success);
        } else {
            onSosSendState(-1);
            sendToast(R.string.send_fail);
        }
    }

    /**
     * 调度界面下提示发送结果
     */
    private void sendToast(int result) {
        // Toasts are only posted on the dispatcher screen, while the activity gets the state on
        // every screen.
        if (ConfigWrapper.instance().isScreenXinDis()) {
            new ToastEvent(result).postThis();
        }
    }

    /**
     * 通知界面sos的发送状态
     *
     * @param state 状态
     */
    private void onSosSendState(int state) {
        if (showActivity != null) {
            showActivity.onSosSendState(state);
        }
    }

    /**
     * 查询是否有自己的未处理记录
     */
    private int tryCount = 1;

    /**
     * The first own item in the returned list becomes myLastSos, and a result with none clears it.
     * Each failure or exception schedules a retry 1000 ms later under the "SOS_MINE" key: tryCount
     * goes 1 to 10, giving at most 9 retries and 10 attempts per chain.
     */
    private void queryMySosRecord() {
        XinHttpUtils.getInstance().queryMyUnHandleRecord(new HttpStateListener.Adapter<SosWarnItem.WarnBean>() {
            @Override
            public void onSuccess(SosWarnItem.WarnBean data) {
                // Resetting on success gives a later failure chain its full set of retries.
                tryCount = 1;
                try {
                    if (data != null && ObjectUtils.isNotEmpty(data.getSosDetailList())) {
                        for (SosDetailBean item : data.getSosDetailList()) {
                            if (item.isFromMe()) {
                                myLastSos = item;
                                return;
                            }
                        }
                    }
                    myLastSos = null;
                } catch (Exception ignore) {
                    onError();
                }
            }

            @Override
            public void onError(int error, String errorMsg) {
                onError();
            }

            private void onError() {
                if (tryCount < 10) {
                    tryCount++;
                    XinHandlerUtils.getInstance().postDelay("SOS_MINE", () -> {
                        queryMySosRecord();
                    }, 1000L);
                }
            }
        });
    }

    public SosDetailBean getLastSos() {
        return myLastSos;
    }

    /**
     * 收sos触发
     *
     * @param event SosReceivedEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSosReceivedEvent(SosReceivedEvent event) {
        // The JSON is parsed into ReceiveSosBean, and any parse or lookup error is swallowed. The
        // user's own SOS only updates myLastSos and is not shown. Non-dispatchers ignore alerts
        // from other groups. The dispatcher screen appends unless an equal alert is already
        // listed; the small screen replaces the list with the single new alert. Any other screen
        // keeps the list unchanged.
        try {
            synchronized (sosLock) {
                if (event != null) {
                    ReceiveSosBean sosBean = GsonUtils.fromJson(event.getSosContent(), ReceiveSosBean.class);
                    final SosDetailBean sosDetail = sosBean.getSosDetail();
                    if (sosDetail == null) return;
                    if (sosDetail.isFromMe()) {
                        myLastSos = sosDetail;
                        return;
                    }
                    //非调度不接收当前组之外的sos
                    if (!AccountWrapper.instance().isDispatcher() && sosDetail.getGroupId() != GroupWrapper.instance()
                            .getCurrentGroupGid()) {
                        return;
                    }
                    AppUtils.wakeUpAndUnlock();//第一时间亮屏
                    if (ConfigWrapper.instance().isScreenXinDis()) {//调度
                        if (!sosWarnList.contains(sosDetail)) {
                            sosWarnList.add(sosDetail);
                        }
                    } else if (ConfigWrapper.instance().isScreenSmallXin()) {//小欣
                        sosWarnList.clear();
                        sosWarnList.add(sosDetail);
                    }
                    if (ConfigWrapper.instance().isScreenXinDis()) {
                        // On the dispatcher screen the address is resolved only when both a
                        // location time and a location exist; the callback writes the address into
                        // the entry found by indexOf, and does nothing if the alert was removed
                        // meanwhile.
                        SosLocation location = sosDetail.getLocation();
                        //有位置时才去解析sos的地址
                        if (ObjectUtils.isNotEmpty(sosDetail.getSosLocationAt()) && location != null) {
                            XinHttpUtils.getInstance().queryAddressByLatLng(location.getGoogleLatLng(),
                                    new HttpStateListener.Adapter<String>() {
                                        @Override
                                        public void onSuccess(String data) {
                                            final int i = sosWarnList.indexOf(sosDetail);
                                            if (i >= 0) {
                                                final SosDetailBean bean = sosWarnList.get(i);
                                                bean.setAddressDetail(data);
                                                sosWarnList.set(i, bean);
                                                showToActivity(false);
                                            }
                                        }
                                    });
                        }
                    }
                }
                // Runs even when the event was null, so the screen is always refreshed.
                showToActivity(false);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * sos关闭触发
     *
     * @param event SosCloseEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSosCloseEvent(SosCloseEvent event) {
        // Only status 2 is handled. A close matching myLastSos by message id triggers a re-query
        // of the user's own record. If it was handled by this user, the alert is removed and the
        // screen refreshed. Otherwise the listed entry is replaced with the new status, keeping
        // the locally set group name, address and ring flag. In both cases the activity is told
        // about the close.
        if (event == null) return;
        try {
            final SosDetailBean sosDetail = GsonUtils.fromJson(event.getSosContent(), SosDetailBean.class);
            if (sosDetail == null) return;
            //只有完成状态的才需要提示，如果收到关闭的sos是自己的刚好更新
            if (sosDetail.getSosStatus() != 2) return;//只处理完成时机
            if (myLastSos != null && myLastSos.getSosMsgId() == sosDetail.getSosMsgId()) {
                queryMySosRecord();//收到自己的sos关闭通知，重新查询下sos
            }
            if (sosDetail.isHandleByMe()) {
                removeSosWarn(sosDetail);
                showToActivity(false);
            } else {
                synchronized (sosLock) {
                    final int i = sosWarnList.indexOf(sosDetail);
                    if (i >= 0) {
                        final SosDetailBean old = sosWarnList.get(i);
                        if (old != null) {
                            sosDetail.setGroupName(old.getGroupName());
                            sosDetail.setAddressDetail(old.getAddressDetail());
                            sosDetail.setHasRing(old.isHasRing());
                            sosWarnList.set(i, sosDetail);
                        }
                    }
                }
            }
            if (showActivity != null) {
                showActivity.onSosClose(sosDetail);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * 自己的sos关闭时，刷新记录
     *
     * @param event MySosCloseEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMySosCloseEvent(MySosCloseEvent event) {
        // For the user's own SOS, the activity is notified with myLastSos and the record
        // re-queried, and control then also falls through to the HTTP detail query below. A listed
        // alert, looked up with a bean built from the message id, is reported directly and
        // returns. Anything else is fetched by id.
        if (event == null) return;
        //发送sos的界面收到自己的sos关闭，重新获取自己未关闭的sos
        if (myLastSos != null && myLastSos.getSosMsgId() == event.getMsgId()) {
            if (showActivity != null) showActivity.onSosClose(myLastSos);
            queryMySosRecord();//收到自己的sos关闭通知，重新查询下sos
        } else {
            final int i = sosWarnList.indexOf(new SosDetailBean(event.getMsgId()));
            if (i >= 0) {
                final SosDetailBean sosDetail = sosWarnList.get(i);
                if (sosDetail != null) {
                    if (showActivity != null) {
                        showActivity.onSosClose(sosDetail);
                    }
                    return;
                }
            }
        }
        XinHttpUtils.getInstance().querySosDetail(event.getMsgId(), null, new HttpStateListener.Adapter<SosDetailBean>() {
            @Override
            public void onSuccess(SosDetailBean sosDetailBean) {
                if (showActivity != null && sosDetailBean != null) {
                    showActivity.onSosClose(sosDetailBean);
                }
            }
        });
    }

    /**
     * input的json,用户按了sos键则发送sos
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInputJsonEvent(InputJsonEvent event) {
        final SlEvent slEvent = event.event;
        if (slEvent != null) {
            final String name = slEvent.name();
            // Key names starting with "sos" send an SOS, except those starting with "sos_short":
            // "sos_long" sends, "sos_short_press" does not.
            if (ObjectUtils.isNotEmpty(name) && !name.startsWith("sos_short")
                    && name.startsWith("sos")) {
                sendSos();
            }
        }
    }

    /**
     * 广播event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyEvent(NotifyEvent event) {
        try {
            // Only slEvent id 5 re-queries the user's own record; errors such as a null event are
            // swallowed.
            if (event.slEvent().id() == 5) {
                //先拿所有属于我的最新未完成的sos
                queryMySosRecord();
            }
        } catch (Exception ignore) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupEvent(GroupEvent event) {
        // The first GroupEvent after init is skipped; every later one re-queries.
        if (event != null && !isFirst) {
            queryMySosRecord();
        }
        isFirst = false;
    }
}
