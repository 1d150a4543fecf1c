/*
 * Wraps javax.crypto AES so strings can be encrypted and decrypted. Each helper encrypts the UTF-8
 * bytes of a string and emits uppercase hex via HexUtils or unwrapped Base64, and the matching
 * decryptor reverses that. The key is the raw platform-charset bytes of the key string, so it must
 * encode to 16, 24 or 32 bytes or Cipher.init fails. The ECB helpers and decryptCbc catch every
 * exception, log it through Logger and return "", while encryptCbc lets exceptions reach the
 * caller. CBC decryption needs the same IV and encoding flag that encryption used.
 */
package cc.quicklogin.common.util;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {

    public static final byte[] zeroIv = "0000000000000000".getBytes();

    public static final byte[] zeroBytes = new byte[16];

    private static final Random random = new Random();

    /**
     * Each of the 16 positions is, by a coin flip from the shared Random, a digit (codes 48..57)
     * or a lowercase letter (codes 97..122); e.g. the letter branch with Math.random() of 0.55
     * gives 97 + 14 = 111, 'o'.
     */
    public static String randomString() {

        char[] c = new char[16];
        int r;
        for (int i = 0; i < 16; i++) {
            // nextInt(2) yields only 0 or 1, so one of the two branches always fills the slot.
            r = random.nextInt(2);
            if (r == 0) {
                c[i] = (char) ((Math.random() * 10) + 48);
            } else if (r == 1) {
                c[i] = (char) ((Math.random() * 26) + 97);
            }
        }
        return new String(c);
    }

    /**
     * PKCS5 pads to the next multiple of 16 bytes, adding a whole block when already aligned, and
     * each byte becomes two hex characters; e.g. 20 UTF-8 bytes pad to 32 and yield 64 characters.
     */
    public static String encryptEcb(String text, String secretKey) {
        String result = "";
        try {
            byte[] bytes = text.getBytes("UTF-8");
            byte[] raw = secretKey.getBytes();
            SecretKey skeySpec = new SecretKeySpec(raw, "AES");

            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            byte[] encrypted = cipher.doFinal(bytes);
            result = HexUtils.bytesToHex(encrypted);
        } catch (Exception e) {
            Logger.logException(e);
        }
        return result;
    }

    /**
     * The hex goes through HexUtils.hexToBytes, which ignores a trailing odd character; a bad key
     * length, wrong padding or ciphertext not a multiple of 16 bytes ends in the catch and gives
     * "".
     */
    public static String decryptEcb(String code, String secretKey) {
        String v = "";
        try {
            byte[] encrypted1 = HexUtils.hexToBytes(code);
            byte[] raw = secretKey.getBytes();
            SecretKey skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            byte[] original = cipher.doFinal(encrypted1);
            v = new String(original, "UTF-8");
        } catch (Exception e) {
            Logger.logException(e);
        }
        return v;
    }

    /**
     * Same cipher as encryptEcb, but the ciphertext is emitted as Base64 without line breaks
     * instead of hex.
     */
    public static String encryptEcbBase64(String src, String key) {


        String result = "";
        try {

            byte[] bytes = src.getBytes("UTF-8");

            byte[] raw = key.getBytes();
            SecretKey skeySpec = new SecretKeySpec(raw, "AES");

            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);

            byte[] encrypted = cipher.doFinal(bytes);
            result = Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            Logger.logException(e);
        }
        return result;
    }

    /**
     * Unlike the other helpers this one throws on failure, so callers must handle the exception;
     * iv must be 16 bytes for AES/CBC.
     */
    public static String encryptCbc(String src, String key, byte[] iv, boolean base64) throws Exception {
        // Wraps the caller's iv, not the static zeroIv field of the same name.
        IvParameterSpec zeroIv = new IvParameterSpec(iv);

        byte[] bytes = src.getBytes("UTF-8");

        byte[] raw = key.getBytes();

        SecretKey skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, zeroIv);

        byte[] encrypted = cipher.doFinal(bytes);

        // The base64 flag only picks the text form; decryptCbc must be called with the same flag
        // to parse it.
        if (base64) {
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } else {
            return HexUtils.bytesToHex(encrypted);
        }
    }

    /**
     * SecureRandom fills 16 bytes, the AES block size that CBC requires for its IV.
     */
    public static byte[] generateIv() {
        byte[] result = new byte[16];
        SecureRandom random1 = new SecureRandom();
        random1.nextBytes(result);
        return result;
    }

    /**
     * The base64 flag chooses Base64 or hex parsing; a key or iv different from those used in
     * encryptCbc usually fails the padding check and returns "".
     */
    public static String decryptCbc(String code, String secretKey, byte[] iv, boolean base64) {

        String v = "";
        try {
            byte[] encrypted1;
            if (base64) {
                encrypted1 = Base64.decode(code, Base64.NO_WRAP);
            } else {
                encrypted1 = HexUtils.hexToBytes(code);
            }
            byte[] secretKeyBytes = secretKey.getBytes();
            final SecretKey keySpec = new SecretKeySpec(secretKeyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(iv));
            final byte[] original = cipher.doFinal(encrypted1);
            v = new String(original, "UTF-8");
        } catch (Exception e) {
            Logger.logException(e);
        }
        return v;
    }


}
