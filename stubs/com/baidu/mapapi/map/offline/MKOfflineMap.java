/*
 * Stand-in for the Baidu map SDK's MKOfflineMap (com.baidu.lbsyun, not served here): a plain
 * stand-in with no Baidu map engine to read offline packages, so it knows of none and reports
 * no downloads.
 */
package com.baidu.mapapi.map.offline;

import java.util.ArrayList;

public class MKOfflineMap {

    public boolean init(MKOfflineMapListener listener) {
        return true;
    }

    /** The package of the given city id, null when there is none. */
    public MKOLUpdateElement getUpdateInfo(int cityId) {
        return null;
    }

    public ArrayList<MKOLUpdateElement> getAllUpdateInfo() {
        return new ArrayList<>();
    }

    public void destroy() {
    }
}
