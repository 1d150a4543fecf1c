package com.seltadex.sdk.data.service.update;

import com.seltadex.sdk.data.service.ISeltadexSdkDataServiceHandler;

/** A data service handler that is also told when a download starts, progresses and finishes. */
public interface ISeltadexSdkDownloadBinaryDataServiceHandler extends ISeltadexSdkDataServiceHandler {
    void onProgress(int current, int total, Object sender);

    void onStart(Object sender);

    void onFinish(Object sender);
}
