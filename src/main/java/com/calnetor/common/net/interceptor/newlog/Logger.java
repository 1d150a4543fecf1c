package com.calnetor.common.net.interceptor.newlog;

/**
 * Logger for Log print.
 */

public interface Logger {
    /**
     * Print log via priority.
     *
     * @param priority Log priority
     * @param tag Log tag
     * @param msg Log message
     */
    void log(int priority, String tag, String msg);
}
