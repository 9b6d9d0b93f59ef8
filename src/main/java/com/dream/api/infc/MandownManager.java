package com.dream.api.infc;

import android.os.RemoteException;

import com.dream.api.bean.MandownConfigBean;

/**
 * 手拉手的接口
 *
 */

public interface MandownManager {
    int UNKNOWN_STATE = -1;
    int NORMAL_STATE = 0;
    int PRE_ALERT_TIME_OVERFLOW_STATE = 1;
    int ENTRY_DELAY_TIME_OVERFLOW_STATE = 2;

    int TILT_ANGLE_30 = 30;
    int TILT_ANGLE_45 = 45;
    int TILT_ANGLE_60 = 60;

    String ACTION_MANDOWN_STARTED = "com.dream.ACTION_MANDOWN_STARTED";

    String ACTION_MANDOWN_STOPPED = "com.dream.ACTION_MANDOWN_STOPPED";

    String ACTION_MANDOWN_STATE_CHANGE = "com.dream.ACTION_MANDOWN_STATE_CHANGE";

    /**
     * 开始手拉手
     *
     * @param params
     * @return
     * @throws android.os.RemoteException
     */
    int startMandown(MandownConfigBean params) throws RemoteException;

    /**
     * 停止手拉手
     *
     * @return
     * @throws RemoteException
     */
    int stopMandown() throws RemoteException;

    /**
     * 复位手拉手
     *
     * @return
     * @throws RemoteException
     */
    int resetMandown() throws RemoteException;

    /**
     * @param
     * @return int
     * @Title isMandownEnabled
     * @Description 手拉手功能是否打开
     * @throws android.os.RemoteException
     */
    int isMandownEnabled() throws RemoteException;

    /**
     * 获取手拉手模块的配置对象
     *
     * @return
     * @throws RemoteException
     */
    MandownConfigBean getMandownConfig() throws RemoteException;

    /**
     * @param
     * @return int mandown status
     * @Title getMandownStatus
     * @Description 获取手拉手的状态
     * @throws android.os.RemoteException
     */
    int getMandownStatus() throws RemoteException;

    /**
     * 注册手拉手状态的监听器
     * 添加该方法主要是为了保证soildar和imandow添加消息监听互斥，业务应该不使用
     * @param listener
     */
    void addMandownListener(MandownListener listener);
    
    /**
     * 反注册手拉手状态的监听器
     * 添加该方法主要是为了保证soildar和imandow添加消息监听互斥，业务应该不使用
     * @param listener
     */
    void removeMandownListener(MandownListener listener);
	

}
