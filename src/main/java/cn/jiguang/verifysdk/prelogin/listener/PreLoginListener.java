package cn.jiguang.verifysdk.prelogin.listener;

/** Pre-login result; extras from the dispatcher are dropped. */
public interface PreLoginListener {
    void onResult(int code, String content);

    /**
     * Calls with extras land here and reach the two-argument form; a plain two-argument call binds
     * to that form directly.
     */
    default void onResult(int code, String content, Object... extras) {
        onResult(code, content);
    }
}
