package com.dream.api.infc;

/**
 * 类说明：侧键相关接口
 *
 *
 */
public interface SideKeyManager {
    /**
     * 侧键事件广播
     */
    String KEY_BROADCAST_ACTION = "com.dream.api.keyEvent";
    /**
     * 侧键的键码
     */
    String KEY_CODE = "keyCode";
    /**
     * 侧键的操作类型
     */
    String KEY_OPERATOR = "operator";

    /**
     * 增加侧键事件监听
     *
     * @param listener
     */
    void addSideKeyListener(SideKeyListener listener);

    /**
     * 移除侧键事件监听
     *
     * @param listener
     */
    void removeSideKeyListener(SideKeyListener listener);
	

}
