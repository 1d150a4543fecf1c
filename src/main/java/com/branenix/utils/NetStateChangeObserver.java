package com.branenix.utils;

/**
 * Told by {@link NetStateChangeReceiver} when the network comes and goes.
 */
public interface NetStateChangeObserver {

    void onNetDisconnected();

    /**
     * Receives NETWORK_WIFI or NETWORK_MOBILE, never NETWORK_NO.
     */
    void onNetConnected(NetworkType networkType);
}
