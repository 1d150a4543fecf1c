package com.calnetor.iia.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.calnetor.servicethirdparty.ServiceThirdParty;
import com.calnetor.servicethirdparty.weixin.WeiXin;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Entry WeChat calls back into: a message or mini program that opens the app hands over a target
 * url (the message's extInfo, the mini program's extMsg), which onJumpWeChartOpenPage opens. The
 * activity closes after handling the call.
 */
public abstract class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI mApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeiXin weiXin = ServiceThirdParty.INSTANCE.getWeiXin();
        // Without a WeiXin config, the API is created with a null appId.
        String appId = weiXin != null ? weiXin.getAppId() : null;
        mApi = WXAPIFactory.createWXAPI(this, appId, false);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the intent so getIntent returns the latest call.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        try {
            // false means the intent was not a WeChat call; the activity closes instead of staying
            // empty.
            if (!mApi.handleIntent(intent, this)) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        if (req instanceof ShowMessageFromWX.Req) {
            ShowMessageFromWX.Req showReq = (ShowMessageFromWX.Req) req;
            // A request without a message opens nothing but still closes.
            if (showReq.message != null) {
                onJumpWeChartOpenPage(showReq.message.messageExt);
            }
        }
        // Closes after every request, whatever its type.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof WXLaunchMiniProgram.Resp) {
            // extMsg may be null; the subclass decides what to open.
            onJumpWeChartOpenPage(((WXLaunchMiniProgram.Resp) resp).extMsg);
        }
        finish();
    }

    /** Opens the page WeChat asked for; targetUrl may be null or empty. */
    protected abstract void onJumpWeChartOpenPage(String targetUrl);
}
