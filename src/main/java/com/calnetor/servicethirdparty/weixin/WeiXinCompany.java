/*
 * Shares text, images and web links to the enterprise WeChat client through its SDK. The
 * constructor registers the SDK and stores the app id, agent id and app label, which every
 * outgoing message carries. Each share method checks that the client is installed, builds a
 * message and sends it with one shared handler that toasts the outcome. canWeiXinCompanyShare is a
 * separate check on the logged-in account that callers can run before offering this target.
 */
package com.calnetor.servicethirdparty.weixin;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.calnetor.common_cloud.user.User;
import com.calnetor.common_cloud.user.bean.AccountBean;
import com.calnetor.common_utils.sys.AppUtils;
import com.calnetor.common_utils.toast.DyToast;
import com.calnetor.servicethirdparty.ServiceThirdParty;
import com.calnetor.servicethirdparty.share.IShareApi;
import com.tencent.wework.api.IWWAPI;
import com.tencent.wework.api.IWWAPIEventHandler;
import com.tencent.wework.api.WWAPIFactory;
import com.tencent.wework.api.model.WWAuthMessage;
import com.tencent.wework.api.model.WWBaseMessage;
import com.tencent.wework.api.model.WWMediaImage;
import com.tencent.wework.api.model.WWMediaLink;
import com.tencent.wework.api.model.WWMediaText;


public class WeiXinCompany implements IShareApi {
    private final String mAppName;
    private final String mAppId;
    private final String mAgentId;
    private final IWWAPI iwwapi;

    /**
     * The SDK is registered under wwAppId, while appId is only copied into each message's appId
     * field.
     */
    public WeiXinCompany(Context context, String appId, String agentId, String wwAppId) {
        iwwapi = WWAPIFactory.createWWAPI(context);
        iwwapi.registerApp(wwAppId);
        this.mAppId = appId;
        this.mAgentId = agentId;

        // The app name comes from the manifest label resource. If the label is a literal string,
        // labelRes is 0 and getString throws.
        int stringId = context.getApplicationInfo().labelRes;
        mAppName = context.getString(stringId);
    }

    /**
     * Returns true only when a user is logged in, the account bean and its active account both
     * exist, and the active account's domain is exactly "corp.example". Any missing step returns
     * false, and a null domain also gives false because equals is called on the literal.
     */
    public boolean canWeiXinCompanyShare() {
        if (User.INSTANCE.isLogin()) {
            AccountBean account = User.INSTANCE.getAccountBean();
            if (account != null) {
                AccountBean.AccountsBean activeAccount = account.getActivieAccount();
                if (activeAccount != null) {
                    return "corp.example".equals(activeAccount.getDomain());
                }
            }
        }
        return false;
    }

    @Override
    public void text(@NonNull Context context, @NonNull String shareText) {
        // If the API is missing or the client is not installed, the user gets an install toast and
        // nothing is sent. SDK exceptions are caught and printed, so they never reach the caller.
        if (iwwapi != null && iwwapi.isWWAppInstalled()) {
            try {
                WWBaseMessage mediaMessage = new WWMediaText(shareText);
                mediaMessage.appPkg = AppUtils.getPackageName(context);
                mediaMessage.appName = mAppName;
                mediaMessage.appId = mAppId;
                mediaMessage.agentId = mAgentId;
                iwwapi.sendMessage(mediaMessage, mApiEventHandler);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            DyToast.Companion.toast("请安装企业信客户端");
        }
    }



    @Override
    public void imageWithLocalPath(@NonNull Context context, @NonNull String shareFilepath) {
        if (iwwapi != null && iwwapi.isWWAppInstalled()) {
            try {
                WWMediaImage mediaImage = new WWMediaImage();
                // The app name doubles as the image's file name, and the path is passed on
                // unchecked.
                mediaImage.fileName = mAppName;
                mediaImage.filePath = shareFilepath;
                mediaImage.appPkg = AppUtils.getPackageName(context);
                mediaImage.appName = mAppName;
                mediaImage.appId = mAppId;
                mediaImage.agentId = mAgentId;
                iwwapi.sendMessage(mediaImage, mApiEventHandler);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            DyToast.Companion.toast("请安装企业信客户端");
        }
    }

    @Override
    public void web(@NonNull Context context, @NonNull String shareUrl, int resId, @NonNull String title, @NonNull String description) {
        if (iwwapi != null && iwwapi.isWWAppInstalled()) {
            try {
                WWMediaLink mediaObj = new WWMediaLink();
                mediaObj.appPkg = AppUtils.getPackageName(context);
                mediaObj.thumbUrl = "android.resource://"+ mediaObj.appPkg + "/" + ServiceThirdParty.INSTANCE.getShareIconRes();
                mediaObj.webpageUrl = shareUrl;
                mediaObj.title = title;
                mediaObj.description = description;
                mediaObj.appName = mAppName;
                mediaObj.appId = mAppId;
                mediaObj.agentId = mAgentId;
                iwwapi.sendMessage(mediaObj, mApiEventHandler);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            DyToast.Companion.toast("请安装企业信客户端");
        }
    }

    @Override
    public void web(@NonNull Context context, @NonNull String shareUrl, @NonNull Bitmap bitmap, @NonNull String title, @NonNull String description) {
        if (iwwapi != null && iwwapi.isWWAppInstalled()) {
            try {
                WWMediaLink mediaObj = new WWMediaLink();
                mediaObj.appPkg = AppUtils.getPackageName(context);
                mediaObj.thumbUrl = "android.resource://"+ mediaObj.appPkg + "/" + ServiceThirdParty.INSTANCE.getShareIconRes();
                mediaObj.webpageUrl = shareUrl;
                mediaObj.title = title;
                mediaObj.description = description;
                mediaObj.appPkg = AppUtils.getPackageName(context);
                mediaObj.appName = mAppName;
                mediaObj.appId = mAppId;
                mediaObj.agentId = mAgentId;
                iwwapi.sendMessage(mediaObj, mApiEventHandler);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            DyToast.Companion.toast("请安装企业信客户端");
        }

    }

    @Override
    public void image(Context context, Bitmap bitmap) {
        if (iwwapi != null && iwwapi.isWWAppInstalled()) {
            try {
                // Here the image comes from the bitmap in memory instead of a file path.
                WWMediaImage mediaImage = new WWMediaImage(bitmap);
                mediaImage.fileName = mAppName;
                mediaImage.appPkg = AppUtils.getPackageName(context);
                mediaImage.appName = mAppName;
                mediaImage.appId = mAppId;
                mediaImage.agentId = mAgentId;
                iwwapi.sendMessage(mediaImage, mApiEventHandler);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            DyToast.Companion.toast("请安装企业信客户端");
        }
    }

    /**
     * Declared after the methods, but as a field initializer it runs before the constructor body,
     * so it is set before any send. Only WWAuthMessage.Resp results are reported: errCode 0 toasts
     * success, -1 toasts cancelled and 1 toasts failed, while other codes and message types pass
     * silently.
     */
    private IWWAPIEventHandler mApiEventHandler = message -> {
        if (message instanceof WWAuthMessage.Resp) {
            WWAuthMessage.Resp resp = (WWAuthMessage.Resp) message;
            if (resp.errCode == -1) {
                DyToast.Companion.toast("取消分享");
            } else if (resp.errCode == 1) {
                DyToast.Companion.toast("分享失败");
            } else if (resp.errCode == 0){
                DyToast.Companion.toast("分享成功");
            }
        }
    };
}
