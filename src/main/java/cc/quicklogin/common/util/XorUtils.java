/*
 * Turns a byte array into a string by XORing each byte with every byte of a fixed key in turn.
 */
package cc.quicklogin.common.util;

public class XorUtils {
    private static byte[] xorKey = new byte[]{0x44, 0x40, 0x5E, 0x31, 0x32, 0x53};

    public static String xorDecode(byte[] encodedData) {

        try {
            byte[] key = xorKey;
            byte[] b = new byte[encodedData.length];
            for (int i = 0; i < encodedData.length; i++) {
                b[i] = encodedData[i];
                // XOR is associative, so running through all key bytes equals one XOR with their
                // combined value; the bytes then become a string in the platform charset.
                for (byte k : key) {
                    b[i] = (byte) (k ^ b[i]);
                }
            }
            return new String(b);
        } catch (Throwable e) {
            return "";
        }
    }
}
