/*
 * Hashes text and tests strings for emptiness for the verify HTTP layer; the two emptiness checks
 * differ only in whether whitespace-only text counts as empty.
 */
package cn.jiguang.verifysdk.http;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtils {

    /** MD5 of the UTF-8 text as 32 upper-case hex digits. */
    public static String digestHex(String text) {
        try {
            // MD5 always yields 16 bytes, so the loop below always builds exactly 32 characters.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns a byte into 0..255, e.g. -1 becomes 255 and prints as FF; %02X
                // pads 10 to 0A so every byte takes two digits.
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected; wrapping it keeps the
            // method free of checked exceptions.
            throw new IllegalStateException(e);
        }
    }

    public static boolean isEmpty(String text) {
        // Only null or zero length counts here, so " " is not empty, unlike in isEmptyString.
        return text == null || text.length() == 0;
    }

    /** Null, empty or blank. */
    public static boolean isEmptyString(String text) {
        return text == null || text.trim().length() == 0;
    }
}
