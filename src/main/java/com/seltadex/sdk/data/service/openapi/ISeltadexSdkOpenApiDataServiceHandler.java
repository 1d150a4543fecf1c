package com.seltadex.sdk.data.service.openapi;

/** Told the bean parsed from an open API answer, or its error code and text. */
public interface ISeltadexSdkOpenApiDataServiceHandler {
    void onGetData(Object resultData, Object sender);

    void onGetError(int errNo, String errMsg, Throwable ex, Object sender);
}
