// Stand-in for the old WeChat SDK (libammsdk) IWXAPI. Not the SDK: WeChat cannot be reached, so
// it reports WeChat as not installed and never registers or sends (sign-in is never granted).
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {
    boolean isWXAppInstalled();

    boolean isWXAppSupportAPI();

    boolean registerApp(String appId);

    /**
     * Takes only SendAuth.Req, where the SDK's sendReq takes any BaseReq.
     */
    boolean sendReq(SendAuth.Req req);

    void unregisterApp();
}
