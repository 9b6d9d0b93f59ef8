/*
 * Stand-in for the Baidu location SDK's LocationClientOption (com.baidu.lbsyun, not served
 * here): the settings of a location request. A plain stand-in: with no Baidu location behind
 * LocationClient, no setting has anything to act on.
 */
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy
    }

    public enum FirstLocType {
        ACCURACY_IN_FIRST_LOC
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpanMs) {
    }

    public void setLocationMode(LocationMode mode) {
    }

    public void setEnableSimulateGnss(boolean enable) {
    }

    public void setFirstLocType(FirstLocType type) {
    }

    public void SetIgnoreCacheException(boolean ignore) {
    }

    public void setIgnoreKillProcess(boolean ignore) {
    }

    public void setIsNeedAddress(boolean need) {
    }

    public void setIsNeedAltitude(boolean need) {
    }

    public void setIsNeedLocationDescribe(boolean need) {
    }

    public void setIsNeedLocationPoiList(boolean need) {
    }

    public void setNeedDeviceDirect(boolean need) {
    }

    public void setNeedNewVersionRgc(boolean need) {
    }

    public void setOnceLocation(boolean once) {
    }

    public void setWifiCacheTimeOut(int timeoutMs) {
    }
}
