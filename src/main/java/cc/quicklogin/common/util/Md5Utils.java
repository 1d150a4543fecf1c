/*
 * Hashes strings to lowercase MD5 hex and builds, in generateToken, the string key that
 * PreferenceStore hands to AesUtils. The token joins an XorUtils-decoded prefix, a length-derived
 * digit string, a base-36 segment and a decoded suffix. Each thread reuses one MessageDigest,
 * reset before every hash.
 */
package cc.quicklogin.common.util;

import java.security.MessageDigest;
import java.util.Random;

public class Md5Utils {

    private static Random random = new Random();
    private static final byte[] prefixBytes = {0x68, 0x63, 0x7E, 0x66, 0x63, 0x68, 0x3B};
    private static final byte[] suffixBytes = {0x3D, 0x32};

    // The random inputs do not change the result: an MD5 hex string is always 32 characters long
    public static String generateToken() {
        String prefix = XorUtils.xorDecode(prefixBytes);
        // The MD5 of a non-empty decimal string is always 32 hex characters, so lengthPart is
        // "32".
        String lengthPart = "" + md5(String.valueOf(random.nextInt(2021))).length();

        String head = prefix + lengthPart;

        String digits = "69599";
        // 32 × 2 appends "64", making digits "6959964", which fits in an int for parseInt.
        digits = digits + md5(String.valueOf(random.nextInt(2021))).length() * 2;

        String encoded = Base36Util.toBase36(Integer.parseInt(digits));
        String suffix = XorUtils.xorDecode(suffixBytes);
        String token = head + encoded + suffix;
        return token;
    }

    public static String md5(String str) {
        return md5OfString(str);
    }

    /**
     * ThreadLocal gives each thread its own MessageDigest, because one instance cannot be shared
     * across threads while hashing.
     */
    private static ThreadLocal<MessageDigest> digest = new ThreadLocal<MessageDigest>() {

        protected MessageDigest createDigest() {
            try {
                return MessageDigest.getInstance("MD5");
            } catch (Exception e) {
                return null;
            }
        }

        protected MessageDigest initialValue() {
            return createDigest();
        }
    };

    /**
     * Empty input returns "" rather than the MD5 of zero bytes; reset clears any state left by an
     * earlier call on this thread.
     */
    private static String md5Bytes(byte[] arrayOfByte) {
        if (arrayOfByte.length == 0) {
            return "";
        }

        MessageDigest md = digest.get();
        md.reset();
        md.update(arrayOfByte);
        return bytesToHex(md.digest());
    }

    /**
     * Null maps to ""; otherwise the string's platform-charset bytes are hashed.
     */
    private static String md5OfString(String value) {
        if (value == null) {
            return "";
        } else {
            return md5Bytes(value.getBytes());
        }
    }

    /**
     * Lowercase hex, padding bytes under 0x10 with a leading zero, so 16 digest bytes give 32
     * characters.
     */
    private static String bytesToHex(byte[] buf) {
        StringBuilder result = new StringBuilder(2 * buf.length);
        for (byte aBuf : buf) {
            int i = (aBuf & 0xff);
            if (i < 0x10) result.append("0");
            result.append(Long.toString(i, 16));
        }
        return result.toString();
    }

}
