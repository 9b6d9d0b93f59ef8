/*
 * Carries a resolution value; the no-argument constructor leaves it 0.
 */
package com.galdetia.pocstar.common.bean.event;

//分辨率回调事件
public class ResolutionCallbackEvent {
    public int resolution;

    public ResolutionCallbackEvent() {
        super();
    }

    public ResolutionCallbackEvent(int res) {
        resolution = res;
    }
}
