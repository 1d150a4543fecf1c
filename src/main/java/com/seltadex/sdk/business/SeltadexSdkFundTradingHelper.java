package com.seltadex.sdk.business;

import android.os.Bundle;

import com.seltadex.sdk.SeltadexSdkFundTradingFunction;

/** Reads the trading function and its parameter from the fragment arguments. */
public final class SeltadexSdkFundTradingHelper {
    public static final String KEY_FUNCTION = "seltadex_sdk_trading_function";
    public static final String KEY_PARAM = "seltadex_sdk_trading_param";

    private SeltadexSdkFundTradingHelper() {
    }

    public static SeltadexSdkFundTradingFunction getTradingFunction(Bundle bundle) {
        // An absent key gives null; a value of another type under the key throws
        // ClassCastException.
        return bundle == null ? null : (SeltadexSdkFundTradingFunction) bundle.getSerializable(KEY_FUNCTION);
    }

    /** The parameter stored for the function, or null when there is none or it is not a T. */
    public static <T> T getTradingParam(Bundle bundle, SeltadexSdkFundTradingFunction function, Class<T> clz) {
        // The function only gates the read: one key holds the parameter, whatever the function is.
        Object param = bundle == null || function == null ? null : bundle.getSerializable(KEY_PARAM);
        return clz.isInstance(param) ? clz.cast(param) : null;
    }
}
