package com.calnetor.rrp.cloud.user.common.utils;

import java.util.regex.Pattern;

/** name@domain.tld, one @, no spaces. */
public final class MailUtils {
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    private MailUtils() {}

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text).matches();
    }
}
