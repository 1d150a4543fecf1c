/*
 * Base64 encoding of raw bytes as one unbroken line.
 */
package com.calnetor.common_utils.security;

import android.util.Base64;

/**
 * Base64 without line breaks.
 */
public final class Base64Util {
    private Base64Util() {
    }

    public static byte[] encode(byte[] input) {
        // NO_WRAP omits the line breaks the default flag would insert every 76 characters.
        return Base64.encode(input, Base64.NO_WRAP);
    }
}
