/*
 * Implements the settings calls over the common manager from BaseManagerImpl. Most getters pass
 * straight through. getRadioInformation is asynchronous: it registers a receiver for the reply
 * action, stores one caller listener and asks the common manager to query. The reply broadcast
 * delivers result, operate and version to that listener, and then the receiver unregisters itself.
 */
package com.dream.api.manager.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dream.api.base.BaseManagerImpl;
import com.dream.api.infc.GetRadioInfoListener;
import com.dream.api.infc.SettingManager;
import com.dream.api.utils.LogUtil;
import com.dream.api.utils.SDKException;

class SettingManagerImpl_NB extends BaseManagerImpl implements SettingManager {

    /**
     * Holds only one pending listener. A second request made before the reply replaces the first,
     * so only the latest caller is called back.
     */
    private GetRadioInfoListener mRadioInfoListener = null;

    private void initReceive() {
        // A request made while a reply is still pending reuses the receiver that is already
        // registered.
        if (mRadioInformationReceiver == null) {
            mRadioInformationReceiver = new RadioInformationReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.dream.action.common_get_radio_info_reply");
            mContext.registerReceiver(mRadioInformationReceiver, filter);
        }
    }

    private RadioInformationReceiver mRadioInformationReceiver;

    private class RadioInformationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast that arrives with no listener set is ignored and leaves the receiver
            // registered.
            if (intent != null && mRadioInfoListener != null) {
                // Missing extras default to -1, and to null for the version.
                int result = intent.getIntExtra("result", -1);
                int operate = intent.getIntExtra("radio_info_reply_operate", -1);
                String version = intent.getStringExtra("radio_info_reply_version");
                mRadioInfoListener.onCallback(result, operate, version);
                // The receiver lives for one reply only; the next request registers a new one. The
                // stored listener is not cleared.
                if (mRadioInformationReceiver != null) {
                    mContext.unregisterReceiver(mRadioInformationReceiver);
                    mRadioInformationReceiver = null;
                }
            }
        }
    }

    /**
     * 获取电台信息
     *
     * @param operate  获取信息的类型项
     * @param listener 获取结果回调监听
     */
    @Override
    public void getRadioInformation(int operate, GetRadioInfoListener listener) throws SDKException {
        // Valid operate values are 0 to 12 inclusive. 13, for example, only logs, and a null
        // listener does nothing. Neither case throws.
        if (operate >= 0 && operate <= 12) {
            if (listener != null) {
                // The receiver is registered before the query is sent, so the reply cannot arrive
                // unheard.
                initReceive();
                mRadioInfoListener = listener;
                mCommonManager.getRadioInfomation(operate);
            }
        } else {
            LogUtil.e("addRadioInfoListener operate invalid parameter!");
        }
    }

    /**
     * 获取当前场景模式
     *
     * @return 场景模式值
     */
    @Override
    public int getSceneMode() {
        return mCommonManager.getSceneMode();
    }

    /**
     * 获取电台别名
     *
     * @return 电台别名
     */
    @Override
    public String getRadioAlias() {
        return mCommonManager.getRadioAlias();
    }

    /**
     * 获取ESN号
     *
     * @return ESN号，获取失败时为null
     */
    @Deprecated
    @Override
    public byte[] getEsnNumber() throws SDKException {
        byte[] esn = null;
        // Any exception from the common manager is logged and turned into a null result.
        try {
            esn = mCommonManager.getESNNumber();
        } catch (Exception e) {
            LogUtil.e("getEsnNumber exception: " + e.getMessage());
        }
        return esn;
    }

    /**
     * 获取tedmr网络功能
     *
     * @return true（已开启）、false（已关闭）
     */
    @Override
    public boolean getNBNetworkEnable() {
        // The platform returns an int, and only 1 counts as enabled. 0, 2 or -1 all give false.
        return mCommonManager.getNBNetworkEnable() == 1;
    }

    /**
     * 发送宽带呼叫状态
     */
    @Override
    public void sendWBCallStatus(int sceneMode, int NIFlag, int terminalNumber, int callType, String callPriority, String aliasNumber) {
        mCommonManager.sendWBCallStatus(sceneMode, NIFlag,terminalNumber, callType, callPriority, aliasNumber);
    }

    @Override
    public void initManager() {
        initCommonManager();
    }
}
