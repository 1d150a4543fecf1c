package com.branenix.utils;

/**
 * Kind of the active network.
 */
public enum NetworkType {
    NETWORK_WIFI,
    /**
     * Any connected network other than Wi-Fi, such as ethernet, maps here.
     */
    NETWORK_MOBILE,
    NETWORK_NO
}
