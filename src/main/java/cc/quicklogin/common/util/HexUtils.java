/*
 * Converts between byte arrays and hex text: bytesToHex writes two uppercase digits per byte, high
 * nibble first, and hexToBytes reads pairs back in either case.
 */
package cc.quicklogin.common.util;

public class HexUtils {

    private static final byte[] hexDigits = "0123456789ABCDEF".getBytes();

    /**
     * Characters outside 0-9, A-F and a-f are not rejected; the 0xf mask folds them into 0..15,
     * e.g. 'g' gives 16 & 0xf = 0.
     */
    private static int hexCharToNibble(char src) {
        int v = ((src < 'a') ? ((src < 'A') ? src - '0' : src - 'A' + 10)
                : src - 'a' + 10) & 0xf;
        return v;
    }

    public static String bytesToHex(byte[] src) {
        byte[] hex = new byte[src.length * 2];
        for (int i = 0; i < src.length; i++) {
            hex[i * 2] = hexDigits[(src[i] >> 4) & 0xf];
            hex[i * 2 + 1] = hexDigits[(src[i]) & 0xf];
        }
        return new String(hex);
    }

    /**
     * The length is halved with integer division, so a trailing odd character is ignored, e.g.
     * "ABC" gives the single byte 0xAB.
     */
    public static byte[] hexToBytes(String src) {
        int v = src.length() / 2;
        byte[] rst = new byte[v];
        int i = 0;
        int j = 0;
        for (; i < v; i++) {
            char c1 = src.charAt(j++);
            char c2 = src.charAt(j++);
            byte b1 = (byte) hexCharToNibble(c1);
            byte b2 = (byte) hexCharToNibble(c2);
            rst[i] = (byte) ((b1 << 4) | b2);
        }

        return rst;
    }
}
