// Stand-in for the WeCom (WeWork) SDK WWAPIFactory. Not the SDK: the api it makes cannot reach
// WeCom, so it reports WeCom as not installed, registers nothing, and a send is answered
// as failed (errCode 1).
package com.tencent.wework.api;

import android.content.Context;

import com.tencent.wework.api.model.WWAuthMessage;
import com.tencent.wework.api.model.WWBaseMessage;

public final class WWAPIFactory {
    private WWAPIFactory() {}

    public static IWWAPI createWWAPI(Context context) {
        return new IWWAPI() {
            @Override
            public boolean registerApp(String appId) {
                return false;
            }

            @Override
            public boolean isWWAppInstalled() {
                return false;
            }

            @Override
            public boolean sendMessage(WWBaseMessage message, IWWAPIEventHandler handler) {
                if (handler != null) {
                    WWAuthMessage.Resp resp = new WWAuthMessage.Resp();
                    resp.errCode = 1;
                    handler.handleResp(resp);
                }
                return false;
            }
        };
    }
}
