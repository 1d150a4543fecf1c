/*
 * Encrypts a string with AES under the cipherSpec transformation, going through CipherReflect for
 * the Cipher calls. It uses the 16-character str as the key and a fixed 16-character literal as
 * the IV, and returns NO_WRAP Base64.
 */
package cn.jiguang.verifysdk.http;

import android.util.Base64;

import javax.crypto.spec.SecretKeySpec;

public class AesEncryptor {

    private static final String cipherSpec = new String(Base64.decode("QUVTL0NCQy9QS0NTNVBhZGRpbmc=", 2));

    public static String encrypt(String seed, String str) throws Throwable {
        if (str == null) {
            return null;
        } else if (str.length() != 16) {
            return null;
        }
        byte[] raw = str.getBytes();
        SecretKeySpec secretKeySpec = new SecretKeySpec(raw, "AES");
        Object cipher = CipherReflect.getCipher(cipherSpec);
        byte[] sp = "irl203080506aPk&".getBytes();
        // Mode 1 is the value of Cipher.ENCRYPT_MODE.
        CipherReflect.initCipherWithParams(cipher, 1, secretKeySpec, CipherReflect.newIvParameterSpec(sp));
        byte[] encrypted = CipherReflect.doFinal(cipher, seed.getBytes());
        String result = Base64.encodeToString(encrypted, 2);
        return result;
    }
}
