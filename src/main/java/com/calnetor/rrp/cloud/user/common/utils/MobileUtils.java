/*
 * Tests a string against the fixed mobile pattern; null, and any text with spaces, a plus sign or
 * a country code, give false.
 */
package com.calnetor.rrp.cloud.user.common.utils;

import java.util.regex.Pattern;

/** Mainland China mobile numbers: 11 digits, 1 then 3-9. */
public final class MobileUtils {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private MobileUtils() {}

    public static boolean isMobilePhone(String number) {
        return number != null && MOBILE.matcher(number).matches();
    }
}
