/*
 * Null-or-zero-length check for any character sequence.
 */
package com.calnetor.common_utils.string;

/**
 * Text checks.
 */
public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isEmpty(CharSequence text) {
        // Only null or length 0 counts; whitespace such as " " is not empty.
        return text == null || text.length() == 0;
    }
}
