/*
 * Entry point to the registration, SDS and config managers; each getter carries a LimitDevice
 * annotation naming its device type strings.
 */
package com.dream.api.manager.tftsb;

import com.dream.api.infc.LimitDevice;

public interface TftsbManager {

	@LimitDevice({ "NB_Tftsb_TMO" })
	public RegistrationManager getRegistrationManager();

	@LimitDevice({ "NB_Tftsb_DMO", "NB_Tftsb_TMO" })
	public SDSManager getSDSManager();

	@LimitDevice({ "NB_Tftsb_DMO", "NB_Tftsb_Repeater", "NB_Tftsb_TMO" })
	public ConfigManager getConfigManager();

}
