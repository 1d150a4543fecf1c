/*
 * Encrypts request text with the service's RSA public key. The key text is read from a resource
 * next to this class, stripped of PEM armour and whitespace, decoded from Base64 into an X.509
 * key, and then used to encrypt UTF-8 text into single-line Base64. Callers load the text, parse
 * it, then pass the key to encrypt, in that order.
 */
package cn.jiguang.verifysdk.http;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaHelper {
    /** The service's public key (Base64 X.509, PEM armour allowed), shipped as this resource. */
    private static final String KEY_RESOURCE = "verify_public_key.pem";

    public static String loadPublicKeyString() throws IOException {
        // The name has no leading slash, so it resolves relative to this class's package
        // directory.
        InputStream in = RsaHelper.class.getResourceAsStream(KEY_RESOURCE);
        if (in == null) {
            throw new IOException("missing " + KEY_RESOURCE);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            // Copies in 1 KB chunks until read stops returning data; the whole key file ends up in
            // memory.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    public static RSAPublicKey parsePublicKey(String key) throws Exception {
        // The first pattern removes dash-framed armour lines such as BEGIN and END markers; the
        // second removes all whitespace including line breaks, leaving only the Base64 body.
        String body = key.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        byte[] der = Base64.decode(body, Base64.DEFAULT);
        return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
    }

    public static String encrypt(String text, RSAPublicKey key) throws Exception {
        // PKCS#1 v1.5 padding limits one call to the key size in bytes minus 11, e.g. 245 UTF-8
        // bytes for a 2048-bit key; longer text makes doFinal throw.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // NO_WRAP keeps the output on one line with no trailing newline.
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
