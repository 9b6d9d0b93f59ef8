/*
 * Stand-in for the Baidu location SDK's BDAbstractLocationListener (com.baidu.lbsyun, not served
 * here): hears of location fixes and of why a fix failed.
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);

    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
    }
}
