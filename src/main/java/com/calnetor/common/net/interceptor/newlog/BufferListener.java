package com.calnetor.common.net.interceptor.newlog;

import java.io.IOException;

import okhttp3.Request;

/**
 * Listener for cache result response.
 *
 * Customer can implement this to store response in self cache.
 */

public interface BufferListener {
    /**
     * Implementations return the cached JSON body for this request; an IOException propagates to
     * the caller.
     */
    String getJsonResponse(Request request) throws IOException;
}
