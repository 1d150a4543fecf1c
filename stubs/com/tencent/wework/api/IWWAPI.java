// Stand-in for the WeCom (WeWork) SDK IWWAPI. Not the SDK.
package com.tencent.wework.api;

import com.tencent.wework.api.model.WWBaseMessage;

public interface IWWAPI {
    boolean registerApp(String appId);

    boolean isWWAppInstalled();

    boolean sendMessage(WWBaseMessage message, IWWAPIEventHandler handler);
}
