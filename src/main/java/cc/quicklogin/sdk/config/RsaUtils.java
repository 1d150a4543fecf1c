/*
 * RSA helpers: signing with a Base64 PKCS#8 private key that returns Base64, and encryption with a
 * Base64 X.509 public key in 117-byte chunks that returns uppercase hex. Keys are decoded again on
 * every call.
 */
package cc.quicklogin.sdk.config;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 加密与签名工具。
 */
public class RsaUtils {

    /**
     * RSA 私钥签名。
     *
     * @param content    待签名字符串
     * @param privateKey RSA 私钥（Base64，PKCS8）
     * @param algorithm  签名算法（SignAlgorithm）
     * @return Base64 编码的签名值
     */
    public static String signToBase64(String content, String privateKey, SignAlgorithm algorithm)
            throws Exception {
        // String.getBytes() uses the platform default charset; NO_WRAP keeps the signature on one
        // line.
        return Base64.encodeToString(sign(content.getBytes(), privateKey, algorithm), Base64.NO_WRAP);
    }

    /**
     * RSA 公钥加密并转 16 进制大写。
     */
    public static String encryptToHex(String content, String publicKey, String transformation)
            throws Exception {
        // Each encrypted byte becomes two hex characters, so the string is twice the ciphertext
        // length.
        byte[] encrypted = rsaEncrypt(content.getBytes(), publicKey, transformation);
        return bytesToHex(encrypted);
    }

    private static String bytesToHex(byte[] bytes) {
        String stmp;
        StringBuilder sb = new StringBuilder();
        for (int n = 0; n < bytes.length; n++) {
            // Masking with 0xFF maps negative bytes to 0–255, and single digits get a leading
            // zero: byte -1 gives "ff" then "FF", byte 10 gives "a" then "0A".
            stmp = Integer.toHexString(bytes[n] & 0xFF);
            sb.append((stmp.length() == 1) ? "0" + stmp : stmp);
        }
        return sb.toString().toUpperCase();
    }

    private static PrivateKey loadPrivateKey(String privateKeyStr) throws Exception {
        KeyFactory keyFactory;
        PrivateKey privateKey;
        keyFactory = KeyFactory.getInstance("RSA");
        byte[] buffer = Base64.decode(privateKeyStr.getBytes(), Base64.NO_WRAP);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(buffer);
        privateKey = keyFactory.generatePrivate(keySpec);
        return privateKey;
    }

    /** 对待签名数据进行签名 */
    public static byte[] sign(byte[] data, String privateKey, SignAlgorithm signAlgorithm)
            throws Exception {
        PrivateKey priKey = loadPrivateKey(privateKey);
        // The algorithm name comes from SignAlgorithm.getAlgorithm(), and Signature.getInstance
        // throws if the provider lacks it.
        Signature signature = Signature.getInstance(signAlgorithm.getAlgorithm());
        signature.initSign(priKey);
        signature.update(data);
        return signature.sign();
    }

    /**
     * RSA 公钥加密，按 117 字节分段。
     *
     * @param data           待加密内容
     * @param publicKeyStr   公钥（Base64 格式 X.509）
     * @param transformation 加密模式/填充
     */
    public static byte[] rsaEncrypt(byte[] data, String publicKeyStr, String transformation)
            throws Exception {

        PublicKey publicKey = loadPublicKey(publicKeyStr);
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        int inputLen = data.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offset = 0;
        byte[] cache;
        int i = 0;

        // Each pass encrypts at most 117 bytes with its own doFinal and concatenates the outputs:
        // 300 bytes give chunks 0–116, 117–233 and 234–299. Empty input skips the loop and returns
        // an empty array.
        while (inputLen - offset > 0) {
            if (inputLen - offset > 117) {
                cache = cipher.doFinal(data, offset, 117);
            } else {
                cache = cipher.doFinal(data, offset, inputLen - offset);
            }
            out.write(cache, 0, cache.length);
            i++;
            // offset is recomputed from the chunk count rather than added to.
            offset = i * 117;
        }
        byte[] encryptedData = out.toByteArray();
        out.close();
        return encryptedData;
    }

    private static PublicKey loadPublicKey(String keyStr) throws Exception {
        KeyFactory keyFactory = null;
        PublicKey publicKey = null;
        // 替换所有换行为空字符串
        String replaceBuffer = keyStr.replaceAll("\\n", "");
        keyFactory = KeyFactory.getInstance("RSA");
        byte[] buffer = Base64.decode(replaceBuffer.getBytes(), Base64.NO_WRAP);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
        publicKey = keyFactory.generatePublic(keySpec);
        return publicKey;
    }

}
