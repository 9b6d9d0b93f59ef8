/*
 * Immutable event carrying one integer status code, set once at construction.
 */
package com.obsatra.xin.event;

public class XinSimEvent {
    private final int simStatus;

    public XinSimEvent(int simStatus) {
        this.simStatus = simStatus;
    }

    public int getSimStatus() {
        return simStatus;
    }
}
