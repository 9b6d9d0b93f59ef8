/*
 * Stand-in for the Baidu map SDK's MKOfflineMapListener (com.baidu.lbsyun, not served here):
 * hears of offline map downloads.
 */
package com.baidu.mapapi.map.offline;

public interface MKOfflineMapListener {

    void onGetOfflineMapState(int type, int state);
}
