/*
 * Stand-in for the Baidu location SDK's LocationClient (com.baidu.lbsyun, not served here): a
 * plain stand-in that keeps whether it runs, but has no Baidu location service behind it, so no
 * fix ever comes to a listener and there is no last known location.
 */
package com.baidu.location;

import android.content.Context;

public class LocationClient {
    private static boolean agreePrivacy;

    private boolean started;

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    /** Refused until the privacy consent is given (the program gives it first). */
    public LocationClient(Context context) throws Exception {
        if (!agreePrivacy) {
            throw new IllegalStateException("privacy consent not given");
        }
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    /** Null: no fix has been had. */
    public BDLocation getLastKnownLocation() {
        return null;
    }
}
