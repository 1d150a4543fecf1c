/*
 * Sends a share straight to WeChat chat, a WeChat mini program, WEIXIN_FRIENDS, Weibo or SMS
 * without showing a dialog. Each function looks up its platform object on
 * ServiceThirdParty.INSTANCE, gets a share target from it and forwards the caller's title,
 * content, url and bitmap. Nothing reports a result or posts a bus event. The web-style shares
 * skip the call when url is empty.
 */
package com.calnetor.servicethirdparty.share

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils

import com.calnetor.common_utils.toast.DyToast
import com.calnetor.irr.rrp_api.login.EPlatform
import com.calnetor.servicethirdparty.ServiceThirdParty
import com.calnetor.servicethirdparty.weixin.WxShare

object ShareHelper {

    /**
     * 分享到微信好友或群新闻和资讯
     */
    fun shareToFriends(
        context: Context,
        title: String,
        content: String,
        url: String,
        bitmap: Bitmap
    ) {
        ServiceThirdParty.INSTANCE.getWeiXin().let {
            val platform = EPlatform.WEIXIN
            // A null share API skips the share silently. The call passes cloneBitmap's result
            // rather than the caller's bitmap.
            it.getShareApi(platform)?.let { shareApi ->
                if (!TextUtils.isEmpty(url)) {
                    shareApi.web(
                        context,
                        url,
                        ShareDialogFactory.cloneBitmap(bitmap),
                        title,
                        content
                    )
                }
            }
        }
    }

    /**
     * 分享到微信小程序
     */
    fun shareProgramToFriends(
        context: Context,
        programPath: String,
        title: String,
        content: String,
        url: String,
        bitmap: Bitmap,
        programId: String? = null
    ) {
        // The share API is cast to WxShare because miniProgram is called on it. When programId is
        // null, the WeChat object's miniProgramId is used. Unlike the web shares, url is not
        // checked here and the bitmap is passed as given.
        ServiceThirdParty.INSTANCE.getWeiXin()?.let {
            val platform = EPlatform.WEIXIN_MIN_PROGRAM
            (it.getShareApi(platform) as WxShare).let { shareApi ->
                shareApi.miniProgram(
                    context,
                    bitmap,
                    programPath,
                    title,
                    content,
                    url,
                    programId ?: it.miniProgramId
                )
            }
        }
    }


    /**
     * 分享到微信朋友圈
     */
    fun shareToMoments(
        context: Context,
        title: String,
        content: String,
        url: String,
        bitmap: Bitmap
    ) {
        ServiceThirdParty.INSTANCE.getWeiXin().let {
            // Same flow as shareToFriends, but it targets EPlatform.WEIXIN_FRIENDS.
            val platform = EPlatform.WEIXIN_FRIENDS
            it.getShareApi(platform)?.let { shareApi ->
                if (!TextUtils.isEmpty(url)) {
                    shareApi.web(
                        context,
                        url,
                        ShareDialogFactory.cloneBitmap(bitmap),
                        title,
                        content
                    )
                }
            }
        }
    }

    /**
     * 分享到微博
     */
    fun shareWeibo(
        context: Context,
        title: String,
        content: String,
        url: String,
        bitmap: Bitmap
    ) {
        // Weibo is the only share here that tells the user when its platform object is missing: it
        // shows a toast instead of sharing.
        val sina = ServiceThirdParty.INSTANCE.getSina()
        if (sina != null) {
            sina.getShareApi()?.let {  shareApi ->
                if (!TextUtils.isEmpty(url)) {
                    shareApi.web(
                        context,
                        url,
                        ShareDialogFactory.cloneBitmap(bitmap),
                        title,
                        content
                    )
                }
            }
        } else {
            DyToast.toast("敬请期待!")
        }
    }

    /**
     * 分享短信
     */
    fun shareSms(
        context: Context,
        title: String,
        content: String,
        url: String,
        bitmap: Bitmap
    ) {
        // The SMS object serves directly as the share target, with no getShareApi step; a null
        // result skips the share.
        ServiceThirdParty.INSTANCE.getSms()?.let { sms ->
            if (!TextUtils.isEmpty(url)) {
                sms.web(
                    context,
                    url,
                    ShareDialogFactory.cloneBitmap(bitmap),
                    title,
                    content
                )
            }
        }
    }
}
