/*
 * Declares the broadcast actions and extra keys for roam info, roam-switch and scan-switch events,
 * along with registration of EnsCRoamScanListener. ROAM_STATUS and SCAN_STATUS are the same key
 * string, so only the action tells those two broadcasts apart.
 */
package com.dream.api.manager.ens;

public interface RoamCManager {

	String ACTION_ENSC_ROAM_INFO = "com.dream.action.ens_c_roam_info";
	String ROAM_INFO_STATUS = "roam_info_status";
	String ROAM_INFO_CHANNELALIAS = "roam_info_channelalias";
	String ROAM_INFO_CHANNELTYPE = "roam_info_channeltype";
	String ROAM_INFO_CHANNELINDEX = "roam_info_channelindex";

	String ACTION_ENSC_ROAM_SWITCH = "com.dream.action.ens_c_roam_switch";
	String ROAM_STATUS = "result_unsol_data";

	String ACTION_ENSC_SCAN_SWITCH = "com.dream.action.ens_c_scan_switch";
	String SCAN_STATUS = "result_unsol_data";

	void registerListener(EnsCRoamScanListener roamSwitchListener);
	void unregisterListener(EnsCRoamScanListener roamSwitchListener);
}
