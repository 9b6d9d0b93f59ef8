/*
 * Carries a lock-screen notification code; Code.finish, value 0, is the only named one.
 */
package com.galdetia.pocstar.common.bean.event;

/**
 * 锁定屏幕通知事件
 */
public class LockScreenNotificationEvent {

    public int code;

    public LockScreenNotificationEvent(int code) {
        this.code = code;
    }

    public interface Code {
        int finish = 0;
    }
}
