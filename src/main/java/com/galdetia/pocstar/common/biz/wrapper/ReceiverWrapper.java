/*
 * Process-wide singleton that registers two listeners: a broadcast receiver for vendor-specific
 * Bluetooth headset events and a network status listener. On a network change it reports connected
 * or disconnected to SignalStrengthWrapper. On reconnect it also asks TransmitWrapper for missed
 * audio in the current group. Each field doubles as a registered flag, so register and unregister
 * calls can repeat without double registration.
 */
package com.galdetia.pocstar.common.biz.wrapper;

import android.content.IntentFilter;

import com.blankj.utilcode.util.NetworkUtils;
import com.galdetia.pocstar.common.helper.BroadcastHelper;
import com.galdetia.pocstar.common.ui.receiver.BluetoothDKReceiver;

public class ReceiverWrapper {

    private ReceiverWrapper() {
    }

    /**
     * The holder class is initialised on the first instance() call, and the JVM guarantees it is
     * built only once.
     */
    private static class SingletonHolder {
        private static ReceiverWrapper instance = new ReceiverWrapper();
    }

    public static ReceiverWrapper instance() {
        return SingletonHolder.instance;
    }

    private BluetoothDKReceiver bluetoothDKReceiver;
    private NetworkUtils.OnNetworkStatusChangedListener listener;

    public void registerReceiver() {
        // The null check makes repeated calls register the receiver only once.
        if (bluetoothDKReceiver == null) {
            IntentFilter filter = new IntentFilter();
            bluetoothDKReceiver = new BluetoothDKReceiver();
            filter.addAction("android.bluetooth.headset.action.VENDOR_SPECIFIC_HEADSET_EVENT");
            // The category narrows the filter to headset events carrying this company-id category.
            filter.addCategory("android.bluetooth.headset.intent.category.companyid.85");
            BroadcastHelper.registerReceiver(bluetoothDKReceiver, filter);
        }

        if (listener == null) {
            listener = new NetworkUtils.OnNetworkStatusChangedListener() {
                @Override
                public void onDisconnected() {
                    SignalStrengthWrapper.setNetworkInfoByReceiver(false);
                }

                @Override
                public void onConnected(NetworkUtils.NetworkType networkType) {
                    SignalStrengthWrapper.setNetworkInfoByReceiver(true);
                    // The group id is cast to int before the missed-audio request.
                    TransmitWrapper.instance().requestMissAudio((int) GroupWrapper.instance().getCurrentGroupGid(true));
                }
            };
            NetworkUtils.registerNetworkStatusChangedListener(listener);
        }

    }


    public void unRegisterReceiver() {
        if (bluetoothDKReceiver != null) {
            BroadcastHelper.unregisterReceiver(bluetoothDKReceiver);
            // Clearing the field lets a later registerReceiver create and register a new receiver.
            bluetoothDKReceiver = null;
        }

        if (listener != null) {
            NetworkUtils.unregisterNetworkStatusChangedListener(listener);
            // Cleared for the same reason, so the listener can be registered again.
            listener = null;
        }
    }
}
