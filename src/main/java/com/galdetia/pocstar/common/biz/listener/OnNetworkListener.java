/*
 * Collapses NetworkUtils' connect and disconnect callbacks into one onNetworkChange(boolean). A
 * connected event reporting NETWORK_UNKNOWN or NETWORK_NO counts as disconnected; any other type
 * counts as connected.
 */
package com.galdetia.pocstar.common.biz.listener;

import com.blankj.utilcode.util.NetworkUtils;

public abstract class OnNetworkListener implements NetworkUtils.OnNetworkStatusChangedListener {

    @Override
    public void onDisconnected() {
        onNetworkChange(false);
    }

    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {
        if (networkType == NetworkUtils.NetworkType.NETWORK_UNKNOWN || networkType == NetworkUtils.NetworkType.NETWORK_NO) {
            onNetworkChange(false);
        } else {
            onNetworkChange(true);
        }
    }

    public abstract void onNetworkChange(boolean isConnected);
}
