/*
 * One shared handler, reached through getInstance, takes uncaught throwables from the threads it
 * is set on and only logs them.
 */
package cc.quicklogin.common.exception;

import cc.quicklogin.common.util.Logger;

/**
 * SDK 线程的异常处理：记录异常，不让 SDK 线程的错误结束宿主应用。
 */
public class CrashHandlers implements Thread.UncaughtExceptionHandler {

    private static final CrashHandlers INSTANCE = new CrashHandlers();

    private CrashHandlers() {
    }

    public static CrashHandlers getInstance() {
        return INSTANCE;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        Logger.logErrorException(e);
    }
}
