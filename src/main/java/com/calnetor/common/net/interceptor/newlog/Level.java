package com.calnetor.common.net.interceptor.newlog;

/**
 * Logger Level
 */

public enum Level {
    /**
     * Log nothing
     */
    NONE,

    /**
     * Log method, URL and response code
     */
    BASIC,

    /**
     * Log method, URL, response code and headers
     */
    HEADERS,

    /**
     * Log method, URL, response code and body
     */
    BODY;
}
