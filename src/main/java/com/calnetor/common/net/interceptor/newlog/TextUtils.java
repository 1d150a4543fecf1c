package com.calnetor.common.net.interceptor.newlog;

/**
 * Some util method for string.
 */
class TextUtils {

    /**
     * Check whether the {@code sequence} is empty.
     *
     * @param sequence String
     * @return boolean result
     */
    static boolean isEmpty(CharSequence sequence) {
        // Null counts as empty, so callers need no separate null check.
        return (sequence == null || sequence.length() == 0);
    }
}
