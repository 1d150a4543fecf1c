/*
 * Wraps the WeChat open SDK for one app id. The constructor creates and registers the IWXAPI.
 * Login, one-time subscription and app-launch requests go through that API after a check that the
 * client is installed. getShareApi hands out a cached WxShare for each WeChat target, and the
 * mini-program id is kept here for other code to read and set.
 */
package com.calnetor.servicethirdparty.weixin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import com.calnetor.common_utils.log.LogUtils;
import com.calnetor.common_utils.toast.DyToast;
import com.calnetor.irr.rrp_api.login.EPlatform;
import com.calnetor.servicethirdparty.share.IShareApi;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;


public class WeiXin {

    private final IWXAPI mWXApi;
    private final String mAppId;

    /**
     * Starts empty and is never null, so setters must pass a non-null id.
     */
    @NonNull
    private String mMiniProgramId = "";
    
    private IShareApi mWeiXin;
    private IShareApi mMinProgram;
    private IShareApi mFriends;
    private IShareApi mShouChang;

    public WeiXin(Context context, String appId) {
        this.mWXApi = WXAPIFactory.createWXAPI(context, appId, true);
        boolean result = mWXApi.registerApp(appId);
        this.mAppId = appId;

        // Registering again on ACTION_REFRESH_WXAPP keeps the app registered when the WeChat
        // client broadcasts a refresh. The receiver is tied to the context passed in.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                VdsAgent.onBroadcastReceiver(this, context, intent);
                mWXApi.registerApp(mAppId);
            }
        }, new IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP));

        // Only the first registration result is logged; re-registrations from the receiver are
        // not.
        LogUtils.i("微信注册：" + (result ? "成功" : "失败"));
    }

    @NonNull
    public String getMiniProgramId() {
        return mMiniProgramId;
    }

    public void setMiniProgramId(@NonNull String miniProgramId) {
        this.mMiniProgramId = miniProgramId;
    }

    public String getAppId() {
        return mAppId;
    }

    /**
     * Sends an authorization request with the user-info scope and a fixed state string. If the
     * client is missing, a toast asks the user to install it. The send result is only logged, so
     * the caller gets no feedback.
     */
    public void weiXinOauth(Context context) {
        if (mWXApi != null) {
            if (mWXApi.isWXAppInstalled()) {
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "calnetor_wx_login";
                boolean result = mWXApi.sendReq(req);
                LogUtils.i("微信result：" + (result ? "true" : "false"));
            } else {
                DyToast.Companion.toast("请安装微信客户端");
            }
        }
    }

    /**
     * Passes scene, template ID and reserved unchanged into a one-time subscription request, with
     * the same install check and logging as login.
     */
    public void weiXinOneTimeSubscription(Context context, int scene, String templateID, String reserved) {
        if (mWXApi != null) {
            if (mWXApi.isWXAppInstalled()) {
                SubscribeMessage.Req req = new SubscribeMessage.Req();
                req.scene = scene;
                req.templateID = templateID;
                req.reserved = reserved;
                boolean result = mWXApi.sendReq(req);
                LogUtils.i("微信一次性订阅result：" + (result ? "true" : "false"));
            } else {
                DyToast.Companion.toast("请安装微信客户端");
            }
        }
    }

    public void openWXApp(Context context) {
        if (mWXApi != null) {
            if (mWXApi.isWXAppInstalled()) {
                mWXApi.openWXApp();
            } else {
                DyToast.Companion.toast("请安装微信客户端");
            }
        }
    }

    public IWXAPI getWXApi() {
        return mWXApi;
    }

    /**
     * One WxShare per target is cached; WEIXIN and WEIXIN_MIN_PROGRAM each have their own slot.
     * Any other platform returns null.
     */
    public IShareApi getShareApi(EPlatform platformShare) {
        // Four targets are cached, each in its own field and built with the platform it was asked
        // for, so repeated calls return the same instance. Any other platform returns null, and a
        // null argument throws NullPointerException at the switch.
        switch (platformShare) {
            case WEIXIN:
                if (mWeiXin == null) {
                    mWeiXin = new WxShare(platformShare);
                }
                return mWeiXin;
            case WEIXIN_MIN_PROGRAM:
                if (mMinProgram == null) {
                    mMinProgram = new WxShare(platformShare);
                }
                return mMinProgram;
            case WEIXIN_FRIENDS:
                if (mFriends == null) {
                    mFriends = new WxShare(platformShare);
                }
                return mFriends;
            case WEIXIN_SHOUCHANG:
                if (mShouChang == null) {
                    mShouChang = new WxShare(platformShare);
                }
                return mShouChang;
            default: return null;
        }
    }
}
