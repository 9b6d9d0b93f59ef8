/*
 * No-op LED and vibration control: both calls ignore their arguments and return, and subclasses
 * override them to drive hardware.
 */
package com.dream.api.manager.common;

import com.dream.api.infc.LedVibrationManager;

class LedVibrationManagerImpl_Default implements LedVibrationManager {

    @Override
    public void controlLED(int siteNum, int bus, int device, int mode, int timeON, int timeOFF, int num) {

    }

    @Override
    public void controlVibration(int bus, int dev, int DatType, int time, int num) {


    }
}
