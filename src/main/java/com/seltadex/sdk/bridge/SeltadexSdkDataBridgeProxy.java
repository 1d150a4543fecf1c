/*
 * Wraps an optional host bridge. Each getter asks the bridge again on every call and keeps
 * nothing, so callers never get null.
 */
package com.seltadex.sdk.bridge;

import com.seltadex.sdk.ISeltadexSdkDataBridge;

/** Reads the host's keys and tokens; a missing bridge or value reads as "". */
public class SeltadexSdkDataBridgeProxy {
    private final ISeltadexSdkDataBridge mBridge;

    public SeltadexSdkDataBridgeProxy(ISeltadexSdkDataBridge bridge) {
        mBridge = bridge;
    }

    /**
     * Turns null into "", so "" also stands for a value the host did not give.
     */
    private static String nn(String s) {
        return s == null ? "" : s;
    }

    public String getConsumerKey() {
        return mBridge == null ? "" : nn(mBridge.getConsumerKey());
    }

    public String getConsumerSecret() {
        return mBridge == null ? "" : nn(mBridge.getConsumerSecret());
    }

    public String getAccessToken() {
        return mBridge == null ? "" : nn(mBridge.getAccessToken());
    }

    public String getAccessTokenSecret() {
        return mBridge == null ? "" : nn(mBridge.getAccessTokenSecret());
    }
}
