package com.seltadex.sdk.env;

/** The trading server the SDK talks to. */
public enum SeltadexSdkAPIEnv {
    /**
     * The sandbox and testing servers read meta-data keys with a "_SANDBOX" or "_TESTING" suffix;
     * online reads the bare key.
     */
    ENV_TRADE_ONLINE, ENV_TRADE_SANDBOX, ENV_TRADE_TESTING
}
