package cn.jiguang.verifysdk.core.listener;

/** Told when a secure request starts and when it has ended. */
public interface ResultListener2 {
    void onRequestStart();

    void onRequestEnd();
}
