package com.calnetor.rrp.cloud.user.setting;

import java.util.regex.Pattern;

/** Password rule: 8-20 visible ASCII characters without spaces, with at least one letter and one digit. */
public final class PwdCheckUtils {
    /**
     * \x21-\x7E is printable ASCII without the space (0x20); the lookaheads need a letter and a
     * digit. "Abc12345" passes, "abcdefgh" and "Abc 1234" do not.
     */
    private static final Pattern PWD = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[\\x21-\\x7E]{8,20}$");

    private PwdCheckUtils() {}

    public static boolean checkPwdPattern(String pwd) {
        // Null is rejected, never passed to the matcher.
        return pwd != null && PWD.matcher(pwd).matches();
    }
}
