/*
 * No-op AccessoryManager: every call, listener registration included, returns at once and does
 * nothing. CommonManagerImpl_Default hands out a fresh one on each getAccessoryManager call.
 */
package com.dream.api.manager.common;

import android.os.Looper;

import com.dream.api.infc.AccessoryListener;
import com.dream.api.infc.AccessoryManager;

class AccessoryManagerImpl_Default implements AccessoryManager {
    @Override
    public void accTransparentDataWithAP(int DatType, int device, byte[] data) {
    }

    @Override
    public void addAccessoryListener(AccessoryListener listener) {
    }

    @Override
    public void addAccessoryListener(AccessoryListener listener, Looper looper) {
    }

    @Override
    public void removeAccessoryListener(AccessoryListener listener) {
    }

    @Override
    public void getCurrentAccType() {
    }
}
