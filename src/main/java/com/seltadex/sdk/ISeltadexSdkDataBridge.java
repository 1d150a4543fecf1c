package com.seltadex.sdk;

/** The keys and tokens the host app gives the SDK for signing its requests. */
public interface ISeltadexSdkDataBridge {
    String getConsumerKey();

    String getConsumerSecret();

    /**
     * Used only for user-level requests; a null value reads as "" through the proxy.
     */
    String getAccessToken();

    String getAccessTokenSecret();
}
