/*
 * Keeps the four credentials the Seltadex SDK reads through its data bridge in one process-wide
 * instance, created when the class loads. The app fills it with the setters, and the SDK reads the
 * values back through the overridden getters. Each getter returns null until its setter has run.
 */
package com.calnetor.irobot.seltadex.data;

import com.seltadex.sdk.ISeltadexSdkDataBridge;

/** Holds the keys and tokens the app gives the Seltadex SDK (its data bridge). */
public final class SeltadexSdkDemoDataManager implements ISeltadexSdkDataBridge {
    private static final SeltadexSdkDemoDataManager INSTANCE = new SeltadexSdkDemoDataManager();

    /**
     * Volatile so that a value set on one thread is seen by an SDK read on another thread.
     */
    private volatile String mConsumerKey;
    private volatile String mConsumerSecret;
    private volatile String mAccessToken;
    private volatile String mAccessTokenSecret;

    public static SeltadexSdkDemoDataManager getInstance() {
        return INSTANCE;
    }

    public void setConsumerKey(String consumerKey) { mConsumerKey = consumerKey; }
    public void setConsumerSecret(String consumerSecret) { mConsumerSecret = consumerSecret; }
    public void setAccessToken(String accessToken) { mAccessToken = accessToken; }
    public void setAccessTokenSecret(String accessTokenSecret) { mAccessTokenSecret = accessTokenSecret; }

    @Override public String getConsumerKey() { return mConsumerKey; }
    @Override public String getConsumerSecret() { return mConsumerSecret; }
    @Override public String getAccessToken() { return mAccessToken; }
    @Override public String getAccessTokenSecret() { return mAccessTokenSecret; }
}
