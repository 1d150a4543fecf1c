// Stand-in for Aliyun Push CommonCallback. Not the SDK.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
