/*
 * Sends a JSON body by POST in encrypted form and can decrypt the reply. Each call makes a fresh
 * 16-character random key, encrypts it with the RSA public key loaded once at class init, and
 * sends it with the app key in the Authorization header. The body, prefixed with a timestamp, is
 * encrypted with AesCbcCipher using the app key and that random key. The reply is parsed as JSON
 * with code and content, and the same random key decrypts the content. Each instance reuses one
 * HttpRequest, so headers from one post persist into the next.
 */
package cn.jiguang.verifysdk.http;

import android.util.Base64;
import android.util.Pair;

import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;

import org.json.JSONObject;

import cn.jiguang.verifysdk.core.listener.ResultListener2;
import cn.jiguang.verifysdk.test.DebugTrace;

/**
 * 依赖rsa,aesCbcCipher
 */

public class SecureHttpClient {
    /**
     * Stays null when loading or parsing the key throws, because the error is swallowed.
     */
    private static RSAPublicKey publicKey;

    private HttpRequest request;

    static {
        try {
            publicKey = RsaHelper.parsePublicKey(RsaHelper.loadPublicKeyString());
        } catch (Throwable e) {
            // 公钥加载失败时保持为null
        }
    }


    public SecureHttpClient(String url) {
        request = new HttpRequest(url);
        // Only the initial value; post raises both timeouts to 30000 before sending.
        request.setConnectTimeout(15000);
        request.setUserAgent("Android-Verify-Code-V1");
        request.setHeader("Accept", "application/json");
    }

    /**
     * Each character is drawn uniformly with SecureRandom from 26 lowercase letters and 10 digits.
     * A size of zero or less gives "".
     */
    public static String randomString(int size) {
        SecureRandom rnd = new SecureRandom();
        StringBuilder sb = new StringBuilder();

        String charTable = "abcdefghijklmnopqrstuvwxyz0123456789";
        for (int i = 0; i < size; i++) {
            sb.append(charTable.charAt(rnd.nextInt(charTable.length())));
        }
        return sb.toString();
    }

    /**
     * @param body json 字符串
     */
    public Pair<Integer, String> post(String body, String appKey, boolean decryptResponse, final ResultListener2 callback) {
        try {
            DebugTrace.record(5002, "获取配置body", body);
            VerifyLog.trace("HttpSecure", "httpPost body:" + body + " ,appKey:" + appKey);
            // Made per call. The reply must be decrypted with this same key, so it is kept in
            // scope until then.
            final String requestKey = randomString(16);
            String encryptKey = RsaHelper.encrypt(requestKey, publicKey);
            // Radix 32 with no separator before the body. For example, 1024 ms becomes "100".
            String plainText = Long.toString(System.currentTimeMillis(), 32) +
                    body;
            String cipherContent = AesCbcCipher.encrypt(plainText, appKey, requestKey);
            String authorization = appKey + ":" + encryptKey;

            // NO_WRAP keeps the Base64 text on one line, as a header value requires.
            request.setHeader("Authorization", "Basic " + Base64.encodeToString(authorization.getBytes(), Base64.NO_WRAP));
            // Uses the same default-charset encoding that HttpUtils.post writes, so the length
            // matches the bytes sent.
            request.setHeader("Content-Length", String.valueOf(cipherContent.getBytes().length));
            request.setConnectTimeout(30000);
            request.setReadTimeout(30000);

            HttpResponse httpResponse = HttpUtils.post(request, cipherContent, new HttpUtils.RequestCallback() {
                @Override
                public void onStart() {
                    if (callback != null) {
                        callback.onRequestStart();
                    }
                }

                @Override
                public void onEnd() {
                    if (callback != null) {
                        callback.onRequestEnd();
                    }
                }
            });
            String resultContent = null;
            // Holds either the HTTP status or a local code from HttpUtils, such as 2998.
            int responseCode = httpResponse.getResponseCode();
            String responseMsg = httpResponse.getResponseBody();

            VerifyLog.trace("HttpSecure", "httpPost response code:" + responseCode + " ,content:" + responseMsg);
            try {
                // A JSON code replaces the HTTP status. A body that is not JSON or has no "code",
                // such as a local error text, is returned unchanged with the original code.
                JSONObject jb = new JSONObject(responseMsg);
                responseCode = jb.getInt("code");
                // optString gives "" when content is absent.
                responseMsg = jb.optString("content");
            } catch (Throwable t) {
                return new Pair<>(responseCode, responseMsg);
            }
            if (decryptResponse) {
                // When decrypt returns null, or decryption is off, the still encrypted content is
                // returned.
                resultContent = AesCbcCipher.decrypt(responseMsg, appKey, requestKey);
            }
            if (resultContent != null) {
                return new Pair<>(responseCode, resultContent);
            } else {
                return new Pair<>(responseCode, responseMsg);
            }
        } catch (Exception e) {
            // Any other exception becomes code -1 with the exception text as the message.
            return new Pair<>(-1, e.toString());
        }
    }


}
