package com.seltadex.sdk.utils;

/**
 * Would decrypt the SDK plugin key from the manifest meta-data. No decoder is written in this
 * build: decrypt always throws, so SeltadexSdkData keeps its default ("universal") consumer.
 */
public final class SeltadexSdkAESCryptoUtil {
    private SeltadexSdkAESCryptoUtil() {
    }

    public static String decrypt(String password, String encrypted) {
        throw new UnsupportedOperationException("plugin key decryption is not available");
    }
}
