/*
 * Hands call arbitration to the platform service registered as "third_interface_service" instead
 * of deciding locally. Permission checks, status notifications and the status query are forwarded
 * unchanged. Events from the platform arrive through one ICallManagerListener bridge, which fans
 * each callback out to every registered listener on the thread the platform calls it on. The
 * bridge is registered with the service when the first local listener is added and unregistered
 * when the list becomes empty, and active-call-type broadcasts are ignored because the service
 * reports those events itself.
 */
package com.dream.api.manager.call;

import android.content.Context;
import android.content.Intent;
import android.dream.ICallManagerListener;
import android.dream.ThirdInterfaceManager;

import com.dream.api.infc.CallManagerListener;
import com.dream.api.utils.LogUtil;

public class CallManagerImpl_THIRD extends CallManagerImpl {
    private ThirdInterfaceManager manager;

    public CallManagerImpl_THIRD() {
        manager = (ThirdInterfaceManager) mContext.getSystemService("third_interface_service");
    }

    /**
     * This single bridge instance is what gets registered with and removed from the service, so
     * the same object must be passed to both calls.
     */
    private ICallManagerListener callManagerListener = new ICallManagerListener() {
        @Override
        public void unsolPocCallStatus(int pcs) {
            for (CallManagerListener listener : listenerList) {
                listener.unsolPocCallStatus(pcs);
            }
        }

        @Override
        public void endAllPocCall() {
            for (CallManagerListener listener : listenerList) {
                listener.endAllPocCall();
            }
        }

        @Override
        public void onPhoneCallEnter() {
            for (CallManagerListener listener : listenerList) {
                listener.onPhoneCallEnter();
            }
        }

        @Override
        public void onPhoneCallEnd() {
            for (CallManagerListener listener : listenerList) {
                listener.onPhoneCallEnd();
            }
        }
    };

    @Override
    public void addCallManagerListener(CallManagerListener l) {
        LogUtil.d("impl_third addCallManagerListener listener=" + l);
        if (l != null) {
            listenerList.add(l);
            // Each new listener is told at once that the API is connected, without waiting for the
            // service.
            l.onApiConnected(true);
            // A size of 1 means this is the first listener, so the bridge is registered once
            // instead of per listener.
            if (listenerList.size() == 1) {
                manager.addCallManagerListener(callManagerListener);
            }
        }
    }

    @Override
    public void removeCallManagerListener(CallManagerListener l) {
        if (l != null) {
            listenerList.remove(l);
            // Unregisters the bridge once no local listeners remain, so events stop being
            // forwarded.
            if (listenerList.size() == 0) {
                manager.removeCallManagerListener(callManagerListener);
            }
        }
    }

    @Override
    public boolean isPocAllowedInitiateCall(int pcs) {
        return manager.isPocAllowedInitiateCall(pcs);
    }

    @Override
    public boolean isPocAllowedAcceptCall(int pcs) {
        return manager.isPocAllowedAcceptCall(pcs);
    }

    @Override
    public void notifyPocCallStatus(String uuid, int pcs, boolean hasCall) {
        manager.notifyPocCallStatus(uuid, pcs, hasCall);
    }


    @Override
    public int getPocCallStatus() {
        return manager.getPocCallStatus();
    }

    @Override
    protected void onAnalysisBroadcast(Context context, Intent intent) {
    }

    @Override
    public void notifyPocCallStatus(String floorCtrlStartStopFloorIndication, int priority, boolean bCmd, int pcs) {
        notifyPocCallStatus(floorCtrlStartStopFloorIndication, priority, bCmd);
    }
}
