/*
 * Bridges accessory requests and events between callers and mDspCommonAccManager, which is
 * inherited from BaseManagerImpl. Callers register AccessoryListener objects, and each add also
 * passes one shared CommonAccManagerListener to registerListener. That callback fans each DSP
 * event out to every stored listener, copying CInt4Pracel payloads into CInt4PracelBean objects.
 * Outgoing requests are refused with an error log until at least one listener is stored. The DSP
 * registration is dropped when the last listener is removed.
 */
package com.dream.api.manager.common;

import android.dsp.bean.CInt4Pracel;
import android.dsp.proxy.CommonAccManagerListener;
import android.os.Looper;

import com.dream.api.base.BaseManagerImpl;
import com.dream.api.bean.CInt4PracelBean;
import com.dream.api.infc.AccessoryListener;
import com.dream.api.infc.AccessoryManager;
import com.dream.api.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

class AccessoryManagerImpl_NB extends BaseManagerImpl implements AccessoryManager {
    /**
     * Plain ArrayList that the DSP callbacks below iterate; duplicates are kept, so a listener
     * added twice is notified twice and needs two removes to disappear.
     */
    private List<AccessoryListener> mListeners = new ArrayList<>();
    /**
     * Single callback object shared by all registrations; each override calls super first, then
     * forwards the event to every listener in mListeners.
     */
    private CommonAccManagerListener mCommonAccManagerListener = new CommonAccManagerListener() {
        @Override
        public void HRCPP_NB_ACC_TransparentDataWithAP(int DatType, int devjce, byte[] data) {
            super.HRCPP_NB_ACC_TransparentDataWithAP(DatType, devjce, data);
            for (AccessoryListener listener : mListeners) {
                // Null entries are skipped, although addAccessoryListener never stores null.
                if (listener == null) continue;
                listener.HRCPP_NB_ACC_TransparentDataWithAP(DatType, devjce, data);
            }
        }

        @Override
        public void getCurrentAccTypeAck(int CurrentType, CInt4Pracel cint4PracelData) {
            super.getCurrentAccTypeAck(CurrentType, cint4PracelData);
            for (AccessoryListener listener : mListeners) {
                if (listener == null) continue;
                // A new CInt4PracelBean is built for each listener from the four ints, so
                // listeners never receive or share the CInt4Pracel object itself.
                listener.getCurrentAccTypeAck(CurrentType, new CInt4PracelBean(cint4PracelData.mInt1, cint4PracelData.mInt2, cint4PracelData.mInt3, cint4PracelData.mInt4));
            }
        }

        @Override
        public void unsolAccState(CInt4Pracel cint4PracelData) {
            super.unsolAccState(cint4PracelData);
            for (AccessoryListener listener : mListeners) {
                if (listener == null) continue;
                listener.unsolAccState(new CInt4PracelBean(cint4PracelData.mInt1, cint4PracelData.mInt2, cint4PracelData.mInt3, cint4PracelData.mInt4));
            }
        }
    };

    @Override
    public void accTransparentDataWithAP(int DatType, int device, byte[] data) {
        // check() logs an error and returns true when mListeners is empty, so nothing is sent
        // until addAccessoryListener has been called.
        if (check()) return;
        mDspCommonAccManager.HRCPP_ACC_TransparentDataWithAP(DatType, device, data);
    }

    @Override
    public void addAccessoryListener(AccessoryListener listener) {
        if (listener != null) {
            mListeners.add(listener);
            // Callbacks are delivered on the application's main looper, and the same shared
            // callback is registered again on every add.
            mDspCommonAccManager.registerListener(mCommonAccManagerListener, mContext.getMainLooper());
        }
    }

    @Override
    public void addAccessoryListener(AccessoryListener listener, Looper looper) {
        if (listener != null) {
            mListeners.add(listener);
            // A null looper falls back to the main looper, matching the one-argument overload.
            mDspCommonAccManager.registerListener(mCommonAccManagerListener, looper != null ? looper : mContext.getMainLooper());
        }
    }

    @Override
    public void removeAccessoryListener(AccessoryListener listener) {
        if (listener != null) {
            mListeners.remove(listener);
            // The DSP side is unregistered only once the last listener has been removed; earlier
            // removes leave the shared callback registered.
            if (mListeners.size() == 0 && mCommonAccManagerListener != null){
                mDspCommonAccManager.unregisterListener(mCommonAccManagerListener);
            }
        }
    }

    @Override
    public void initManager() {
        // initCommonAccManager comes from BaseManagerImpl and prepares the mDspCommonAccManager
        // that every request here goes through.
        initCommonAccManager();

    }

    @Override
    public void getCurrentAccType() {
        if (check()) return;
        mDspCommonAccManager.getCurrentAccType();
    }

    private boolean check() {
        if (mListeners.size() == 0) {
            LogUtil.e("AccessoryListener is null ,must addAccessoryListener first");
            return true;
        }
        return false;
    }

}
