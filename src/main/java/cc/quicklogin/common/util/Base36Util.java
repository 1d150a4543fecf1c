/*
 * Formats an int in base 36, digits 0-9 then a-z, e.g. 35 gives "z".
 */
package cc.quicklogin.common.util;

public class Base36Util {

    public static String toBase36(int i) {
        return Integer.toString(i, 36);
    }
}
