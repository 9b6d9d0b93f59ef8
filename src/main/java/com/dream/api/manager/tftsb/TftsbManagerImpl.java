/*
 * Creates each sub-manager once, on first request, with double-checked locking: the volatile
 * fields let the unlocked check see only fully built objects, and the second check under the lock
 * stops two threads from both creating one. Each getter locks on its own interface's class object.
 */
package com.dream.api.manager.tftsb;

import com.dream.api.utils.ProxyFactory;

public class TftsbManagerImpl implements TftsbManager {

	private volatile RegistrationManager mRegisterManager = null;

	private volatile SDSManager mSmsManager = null;

	private volatile ConfigManager mConfigManager = null;

	@Override
	public RegistrationManager getRegistrationManager() {
		if (mRegisterManager == null) {
			synchronized (RegistrationManager.class) {
				if (mRegisterManager == null) {
					mRegisterManager = new RegistrationManagerImpl();
				}
			}
		}
		return mRegisterManager;
	}

	@Override
	public SDSManager getSDSManager() {
		if (mSmsManager == null) {
			synchronized (SDSManager.class) {
				if (mSmsManager == null) {
					mSmsManager = new SDSManagerImpl();
				}
			}
		}
		return mSmsManager;
	}

	@Override
	public ConfigManager getConfigManager() {
		if (mConfigManager == null) {
			synchronized (ConfigManager.class) {
				if (mConfigManager == null) {
					// Built in a local so that mConfigManager is only ever assigned the finished
					// ProxyFactory proxy, never the unwrapped ConfigManagerImpl.
					ConfigManager configManager = new ConfigManagerImpl();
					mConfigManager = ProxyFactory.newInstance().getProxyManager(configManager,
							ConfigManager.class);
				}
			}
		}
		return mConfigManager;
	}

}
