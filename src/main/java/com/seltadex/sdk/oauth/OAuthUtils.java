package com.seltadex.sdk.oauth;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** OAuth 1.0 helpers: nonce, timestamp, percent-encoding and the HMAC-SHA1 signature. */
public final class OAuthUtils {
    /**
     * 62 unreserved characters, so a nonce is never changed by percent-encoding.
     */
    private static final String CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();

    private OAuthUtils() {
    }

    public static String getRandomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    /** Seconds since the epoch. */
    public static String getTimestamp() {
        // Integer division drops the milliseconds: 1234567 ms gives "1234".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** RFC 3986 percent-encoding (UTF-8), as OAuth requires: "a b*~" gives "a%20b%2A~". */
    public static String encode(String s) {
        try {
            // URLEncoder form-encodes; the replaces give RFC 3986 form: "+" (a space) becomes %20,
            // "*" becomes %2A, %7E goes back to "~". A literal "+" is already %2B.
            return URLEncoder.encode(s == null ? "" : s, "UTF-8")
                    .replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Base64 of the HMAC-SHA1 of baseString under key. */
    public static String getSignature(String baseString, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            // Keys built by the helper always hold "&", so they are never empty, which
            // SecretKeySpec would reject.
            mac.init(new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA1"));
            // NO_WRAP keeps line breaks out of the signature, which goes into a query string.
            return Base64.encodeToString(mac.doFinal(baseString.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (GeneralSecurityException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
