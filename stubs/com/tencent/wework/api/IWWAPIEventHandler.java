// Stand-in for the WeCom (WeWork) SDK IWWAPIEventHandler. Not the SDK.
package com.tencent.wework.api;

import com.tencent.wework.api.model.WWBaseMessage;

public interface IWWAPIEventHandler {
    void handleResp(WWBaseMessage message);
}
