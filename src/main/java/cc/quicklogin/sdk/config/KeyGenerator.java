/*
 * Makes keys from one shared SecureRandom instance.
 */
package cc.quicklogin.sdk.config;

import java.security.SecureRandom;

/**
 * 随机 AES 密钥生成。
 */
public class KeyGenerator {

    /**
     * There are 62 characters. Each key character is picked uniformly from them, giving about 95
     * bits of randomness over 16 characters.
     */
    private static final String CHARS =
            "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** 16 个字母数字字符，其字节即 AES-128 密钥。 */
    public static String generateAesKey() {
        char[] key = new char[16];
        for (int i = 0; i < key.length; i++) {
            key[i] = CHARS.charAt(RANDOM.nextInt(CHARS.length()));
        }
        return new String(key);
    }
}
