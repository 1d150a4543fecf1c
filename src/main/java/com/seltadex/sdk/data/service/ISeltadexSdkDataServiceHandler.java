package com.seltadex.sdk.data.service;

/** Told the parsed answer of a data service, or its error code and text. */
public interface ISeltadexSdkDataServiceHandler {
    void onGetData(Object resultData, Object sender);

    void onGetError(int errNo, String errMsg, Throwable ex, Object sender);
}
