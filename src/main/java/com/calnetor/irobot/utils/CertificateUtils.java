/*
 * Encrypts bytes with the app's RSA private key. The key is read from manifest meta-data and
 * decoded again on every call.
 */
package com.calnetor.irobot.utils;

import android.util.Base64;

import com.calnetor.irobot.RoboApplication;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/** RSA with the app's private key, given as base64 PKCS#8 in the manifest meta-data "robo_private_key". */
public class CertificateUtils {
    public static byte[] encryptByPrivateKey(byte[] data) throws Exception {
        String key = Utils.getMetaValue(RoboApplication.getApplication(), "robo_private_key");
        // Without the meta-data, the call fails before any key decoding or crypto work.
        if (key == null) {
            throw new IllegalStateException("no robo_private_key meta-data");
        }
        PrivateKey privateKey = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)));
        // PKCS#1 v1.5 padding caps the input at the key size in bytes minus 11, for example 245
        // bytes for a 2048-bit key.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, privateKey);
        return cipher.doFinal(data);
    }
}
