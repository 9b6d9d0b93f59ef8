/*
 * Single callback told whether the physical PTT key is pressed.
 */
package com.dream.call.param.dsp;

public interface PhysicalPttListener {
    void onPhysicalPtt(boolean pressed);
}
