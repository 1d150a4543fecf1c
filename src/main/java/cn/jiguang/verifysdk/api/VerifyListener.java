package cn.jiguang.verifysdk.api;

/** Login result: 6000 with the token as content, otherwise the failure code and message. */
public interface VerifyListener {
    /**
     * Check code before using content; only 6000 makes it a token.
     */
    void onResult(int code, String content, String operator);
}
