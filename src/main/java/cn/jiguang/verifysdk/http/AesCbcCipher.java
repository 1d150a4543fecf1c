/*
 * Encrypts and decrypts strings with AES using the transformation held in cipherSpec, returning or
 * accepting Base64 text without line wraps. Both directions use the 16-character appKey's bytes as
 * the AES key and derive the IV from the hex digest of "aesKey:appKey". A value therefore decrypts
 * only with the same aesKey and appKey pair it was encrypted with.
 */
package cn.jiguang.verifysdk.http;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCbcCipher {

    /**
     * Base64 flag 2 is Base64.NO_WRAP, the same flag the methods below pass by name.
     */
    private static final String cipherSpec = new String(Base64.decode("QUVTL0NCQy9QS0NTNVBhZGRpbmc=", 2));

    /**
     * AES加密
     */
    public static String encrypt(String seed, String aesKey, String appKey) throws Exception {
        // A null or non-16-character appKey gives null instead of an exception, because AES
        // accepts only certain key lengths and 16 ASCII characters make a 16-byte key.
        if (appKey == null) {
            return null;
        }

        if (appKey.length() != 16) {
            return null;
        }

        byte[] raw = appKey.getBytes();
        SecretKeySpec secretKeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance(cipherSpec);
        // substring(8, 24) takes 16 characters of the lowercased digest, which matches the 16-byte
        // IV that CBC needs; a digest string shorter than 24 characters would throw here.
        String encryptKey = DigestUtils.digestHex(aesKey + ":" + appKey).toLowerCase().substring(8,24);
        byte[] iv = encryptKey.getBytes();
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
        // seed.getBytes() uses the platform default charset, and decrypt turns the plaintext back
        // with new String(original), also in the default charset, so the two must run under the
        // same charset.
        byte[] encrypted = cipher.doFinal(seed.getBytes());
        String result = Base64.encodeToString(encrypted, Base64.NO_WRAP);
        return result;
    }

    public static String decrypt(String encoded, String aesKey, String appKey) throws Exception {

        if (appKey == null) {
            return null;
        }

        try {
            if (appKey.length() != 16) {
                return null;
            }
            // For a 16-character ASCII appKey this gives the same 16 bytes as the default-charset
            // getBytes() in encrypt.
            byte[] raw = appKey.getBytes("ASCII");
            SecretKeySpec secretKeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance(cipherSpec);
            String encryptKey = DigestUtils.digestHex(aesKey + ":" + appKey).toLowerCase().substring(8,24);
            byte[] iv = encryptKey.getBytes();
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
            byte[] encrypted =  Base64.decode(encoded, Base64.NO_WRAP);
            byte[] original = cipher.doFinal(encrypted);
            String originalString = new String(original);
            return originalString;
        } catch (Exception e) {
            return null;
        }
    }
}
