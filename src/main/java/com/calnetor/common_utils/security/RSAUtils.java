/*
 * Encrypts a UTF-8 string with an RSA public key given as Base64 X.509 bytes and returns the
 * ciphertext as single-line Base64. The key is parsed anew on each call.
 */
package com.calnetor.common_utils.security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption with a Base64 X.509 public key (PKCS#1 padding); the result is Base64 text.
 */
public final class RSAUtils {
    private RSAUtils() {
    }

    public static String encrypt(String data, String publicKey) throws Exception {
        byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        // With PKCS#1 v1.5 padding one block holds at most the key size minus 11 bytes, e.g. 245
        // bytes for a 2048-bit key; longer UTF-8 data makes doFinal throw.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
