/*
 * Maps a failure to a fixed user message through instanceof checks, taking the first branch that
 * matches, and logs the message at warning level with the throwable.
 */
package com.calnetor.common.net.error;

import android.util.Log;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns a request failure into the message shown to the user, and logs it.
 */
public final class ExceptionHelper {
    private static final String TAG = "ExceptionHelper";

    private ExceptionHelper() {
    }

    public static String handleException(Throwable throwable) {
        String message;
        // Each branch tests a listed class and its subclasses, so any new subclass that needs its
        // own message must be tested before its parent's branch.
        if (throwable instanceof ServiceBusyException) {
            message = "服务繁忙，请稍后再试";
        } else if (throwable instanceof NeedPrivilegeException) {
            message = "暂无权限";
        } else if (throwable instanceof SafeGuardException) {
            message = "系统维护中";
        } else if (throwable instanceof ServerException || throwable instanceof HttpException) {
            message = "服务器异常，请稍后再试";
        } else if (throwable instanceof NetWorkException) {
            message = "请求失败，请稍后再试";
        } else if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
            message = "网络不可用，请检查网络";
        } else if (throwable instanceof SocketTimeoutException) {
            message = "网络连接超时";
        } else {
            // Anything unmatched gets the fallback, and so does null, because instanceof is false
            // for null.
            message = "未知错误";
        }
        Log.w(TAG, message, throwable);
        return message;
    }
}
