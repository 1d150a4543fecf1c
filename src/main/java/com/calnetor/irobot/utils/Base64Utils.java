/*
 * Encodes bytes as base64 on a single line, with no line breaks.
 */
package com.calnetor.irobot.utils;

import android.util.Base64;

public class Base64Utils {
    public static String encode(byte[] data) { return Base64.encodeToString(data, Base64.NO_WRAP); }
}
