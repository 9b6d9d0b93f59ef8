/*
 * No-op TF-card manager: sending data and registering or unregistering listeners all return
 * without doing anything.
 */
package com.dream.api.manager.common;

import com.dream.api.infc.TFCardListener;
import com.dream.api.infc.TFCardManager;

class TFCardManagerImpl_Default implements TFCardManager {

	@Override
	public void sendDatatoTFCard(byte[] bytes) {
	}

	@Override
	public void registerListener(TFCardListener listener) {
	}

	@Override
	public void unregisterListener(TFCardListener listener) {
	}

}
