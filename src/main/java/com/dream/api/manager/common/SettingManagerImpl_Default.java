package com.dream.api.manager.common;

import com.dream.api.infc.GetRadioInfoListener;
import com.dream.api.infc.SettingManager;
import com.dream.api.utils.SDKException;

class SettingManagerImpl_Default implements SettingManager {

    /**
     * 获取电台信息
     *
     * @param operate  获取信息的类型项
     * @param listener 获取结果回调监听
     */
    @Override
    public void getRadioInformation(int operate, GetRadioInfoListener listener) throws SDKException {
        // Do nothing
    }

    /**
     * 获取当前场景模式
     *
     * @return 场景模式值
     */
    @Override
    public int getSceneMode() {
        return -1;
    }

    /**
     * 获取电台别名
     *
     * @return 电台别名
     */
    @Override
    public String getRadioAlias() {
        return null;
    }

    /**
     * 获取ESN号
     *
     * @return ESN号
     */
    @Deprecated
    @Override
    public byte[] getEsnNumber() throws SDKException {
        return null;
    }

    /**
     * 获取tedmr网络功能
     *
     * @return true（已开启）、false（已关闭）
     */
    @Override
    public boolean getNBNetworkEnable() {
        return false;
    }

    /**
     * 发送宽带呼叫状态
     */
    @Override
    public void sendWBCallStatus(int sceneMode, int NIFlag, int terminalNumber, int callType, String callPriority, String aliasNumber) {
        //do nothing
    }
}
