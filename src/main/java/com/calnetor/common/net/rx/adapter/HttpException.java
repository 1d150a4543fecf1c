/*
 * Deprecated wrapper that only forwards the Retrofit response to retrofit2.HttpException.
 */
package com.calnetor.common.net.rx.adapter;

import retrofit2.Response;

@Deprecated
public final class HttpException extends retrofit2.HttpException {
    public HttpException(Response<?> response) {
        super(response);
    }
}
