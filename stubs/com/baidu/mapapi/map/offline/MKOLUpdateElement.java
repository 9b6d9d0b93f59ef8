/*
 * Stand-in for the Baidu map SDK's MKOLUpdateElement (com.baidu.lbsyun, not served here): one
 * offline map package.
 */
package com.baidu.mapapi.map.offline;

import com.baidu.mapapi.model.LatLng;

public class MKOLUpdateElement {
    public String cityName;
    /** Download progress, percent. */
    public int ratio;
    public int level;
    /** The centre of the package's area. */
    public LatLng geoPt;
}
