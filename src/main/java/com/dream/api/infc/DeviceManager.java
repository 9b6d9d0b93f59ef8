package com.dream.api.infc;

/**
 * @ClassName: DeviceManager
 * The sdk gathers all the device related interface
 */
public interface DeviceManager {
	
	/**
	 * Gets the SN number of current device
	 * @return
	 */
	String getDeviceSN();
	
	/**
	 * Gets get current board id
	 */
	@LimitDevice({"PDM680", "PDC760", "PTC760", "PDC680" , "PTC680"})
	int getDeviceType();
	
	/**
	 * Gets the device imei of gsm module
	 * @return
	 */
	String getDeviceImei();
	
	
	/**
	 * Return the current equipment models, such as PTC680 PDC760 PDC550 PNC380D PNC380S PNC380L PGC901... 
	 * @return
	 */
	String getCurrentDevice();
}
