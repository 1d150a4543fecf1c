package com.calnetor.irobot.seltadex;

/**
 * The app's keys for the Seltadex trading SDK. They are issued by the SDK provider and are not part
 * of this source: empty here, so signed requests are refused by the server.
 */
public final class SeltadexSdkDemoUserConfig {
    public static final String CONSUMER_KEY = "";
    public static final String CONSUMER_SECRET = "";
    public static final String ACCESS_TOKEN = "";
    public static final String TOKEN_SECRET = "";

    /**
     * The private constructor means this constants-only class is never instantiated.
     */
    private SeltadexSdkDemoUserConfig() {
    }
}
