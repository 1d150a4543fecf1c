package cn.jiguang.verifysdk.test;

import cn.jiguang.verifysdk.http.VerifyLog;

/** Trace points of the SDK, written to the verify log. */
public final class DebugTrace {
    private DebugTrace() {}

    public static void record(int code, String step, String value) {
        // record(2000, "init", "ok") writes "2000 init: ok".
        VerifyLog.trace("DebugTrace", code + " " + step + ": " + value);
    }
}
