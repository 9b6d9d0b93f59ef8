/*
 * Immutable event carrying one boolean enabled flag, set once at construction.
 */
package com.obsatra.xin.event;

public class XinNetEvent {
    private final boolean enable;

    public XinNetEvent(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }
}
