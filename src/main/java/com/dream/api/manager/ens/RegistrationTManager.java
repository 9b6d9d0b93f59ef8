/*
 * Contract for ENS-T registration control: listeners for channel info and register status,
 * switching the control channel and work mode, the handover switch, and the roam and
 * single-station queries. The void set and query calls have matching Ack callbacks on
 * EnsTRegisterManagerListener. getEnsTSingleStationStatus instead returns an int directly.
 */
package com.dream.api.manager.ens;

public interface RegistrationTManager {

    /**
     * Interface fields are implicitly public static final; DATA, HANDOVER_STATE and ROAM_STATE are
     * plain string keys.
     */
    String DATA = "data";

    String HANDOVER_STATE = "handover_switch";
    String ROAM_STATE = "roam_state";
    /**
     * Broadcast action names for register status, the handover switch and roam status.
     */
    public static final String ACTION_ENST_REGISTER_STATUS = "com.dream.action.ens_t_register_status";
    public static final String ACTION_ENST_HANDOVER_SWITCH = "com.dream.action.ens_t_handover_switch";
    public static final String ACTION_ENST_ROAM_STATUS = "com.dream.action.ens_t_roam_status";

    public void registerChannelInfoListener(ChannelInfoListener listener);
    public void unRegisterChannelInfoListener(ChannelInfoListener listener);


    /**
     * 注册拉通功能监听
     *
     * @param listener IEnsTRegisterManagerListener
     */
    public void registerListener(EnsTRegisterManagerListener listener);

    /**
     * 反注册回调
     */
    public void unregisterListener(EnsTRegisterManagerListener listener);

    /**
     * @param ChannelIndex 通道索引(1~2)
     * @param WorkMode     工作模式 (0 RSA模式 1 DMO模式)
     */
    public void setEnsTSwitchControlChannel(int ChannelIndex, int WorkMode);

    /**
     * @param HandoverSwitch 关闭拉通命令(0 允许 1 不允许)
     */
    public void setEnsTHandoverSwitch(int HandoverSwitch);

    /**
     * 查询漫游开关
     */
    public void getRoamStatus();

    /**
     * 查询当前机器的从属关 -MPT/ENS-T的单站特有
     */
    public int getEnsTSingleStationStatus();

    /**
     * 主动上报注册状态
     *
     * @param query 0
     */
    public void sendEnsTRegisterStatusQuery(int query);
}
