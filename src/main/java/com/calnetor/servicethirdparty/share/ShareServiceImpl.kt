/*
 * Implements IShareService by choosing between two share UIs and forwarding direct-platform calls
 * to ShareHelper. Each onShareDialog overload does nothing unless the context is an Activity. When
 * it is, the overload asks ServiceThirdParty.INSTANCE.isIRobot() and either hands the content to
 * RfShareDialog or builds a dialog through ShareDialogFactory, shows it and passes it to VdsAgent.
 * The onShareX methods skip the dialog and go to one platform, and onShareLink picks one of them
 * by EPlatform. The class keeps no state of its own and reads only the ServiceThirdParty.INSTANCE
 * singleton.
 */
package com.calnetor.servicethirdparty.share

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetor.common_utils.toast.DyToast
import com.calnetor.irr.rrp_api.login.EPlatform
import com.calnetor.irr.rrp_api.share.IShareService
import com.calnetor.servicethirdparty.ServiceThirdParty
import com.growingio.android.sdk.autoburry.VdsAgent

/**
 * ARouter resolves requests for this path to this class.
 */
@Route(path = "/thirdparty/share/service")
class ShareServiceImpl : IShareService {
    /**
     * Needs no setup, since the class holds no fields.
     */
    override fun init(context: Context) {

    }


    override fun onShareDialog(
        context: Context,
        title: String,
        desc: String,
        bitmap: Bitmap,
        showWhiteModel: Boolean
    ) {
        // A non-Activity context, such as an application context, turns the call into a silent
        // no-op.
        if (context is Activity) {
            // This branch does not pass showWhiteModel on; only the ShareDialogFactory path uses
            // it.
            if (ServiceThirdParty.INSTANCE.isIRobot()) {
                RfShareDialog.shareImg(context, title, desc, bitmap)
            } else {
                val shareDialog = ShareDialogFactory(title, desc, bitmap, context)
                        .isWhite(showWhiteModel)
                        .getShareDialog(context)
                // The dialog is shown first and then passed to VdsAgent.showDialog, and every
                // factory-built dialog in this class keeps that order.
                shareDialog.show()
                VdsAgent.showDialog(shareDialog)
            }
        }
    }

    /**
     * Defaults showWhiteModel to true and delegates to the six-argument overload.
     */
    override fun onShareDialog(context: Context, iconBitmap: Bitmap, title: String, desc: String, url: String) {
        onShareDialog(context, iconBitmap, title, desc, url, true)
    }

    override fun onShareDialog(
        context: Context,
        iconBitmap: Bitmap,
        title: String,
        desc: String,
        url: String,
        showWhiteModel: Boolean
    ) {
        if (context is Activity) {
            if (ServiceThirdParty.INSTANCE.isIRobot()) {
                RfShareDialog.shareLink(context, title, desc, iconBitmap, url)
            } else {
                // Link shares call wechatCircle, wechatFriend and weibo with true, which the
                // image-only overloads do not call.
                val shareDialog = ShareDialogFactory(title, desc, iconBitmap, url, context)
                        .wechatCircle(true)
                        .wechatFriend(true)
                        .weibo(true)
                        .isWhite(showWhiteModel)
                        .getShareDialog(context)
                shareDialog.show()
                VdsAgent.showDialog(shareDialog)
            }
        }
    }


    /**
     * Follows the same flow as the bitmap overload, but the image arrives as a file path for
     * RfShareDialog.shareImgByFile or ShareDialogFactory.
     */
    override fun onShareDialog(context: Context, title: String, desc: String, filePathName: String, showWhiteModel: Boolean) {
        if (context is Activity) {
            if (ServiceThirdParty.INSTANCE.isIRobot()) {
                RfShareDialog.shareImgByFile(context, title, desc, filePathName)
            } else {
                val shareDialog = ShareDialogFactory(title, desc, filePathName, context)
                        .isWhite(showWhiteModel)
                        .getShareDialog(context)
                shareDialog.show()
                VdsAgent.showDialog(shareDialog)
            }
        }
    }

    override fun onShareDialog(context: Context, iconBitmap: Bitmap, title: String, desc: String, url: String, showWhiteModel: Boolean, miniProgramPath: String, miniProgramPreviewImg: Bitmap) {
        if (context is Activity) {
            // The isIRobot branch shares a plain link, so miniProgramPath and
            // miniProgramPreviewImg are dropped here.
            if (ServiceThirdParty.INSTANCE.isIRobot()) {
                RfShareDialog.shareLink(context, title, desc, iconBitmap, url)
            } else {
                val shareDialog = ShareDialogFactory(title, desc, iconBitmap, url, context)
                        .setMiniProgram(miniProgramPath, miniProgramPreviewImg) //小程序的路径、图片
                        .wechatCircle(true)
                        .wechatFriend(true)
                        .weibo(true)
                        .isWhite(showWhiteModel)
                        .getShareDialog(context)
                shareDialog.show()
                VdsAgent.showDialog(shareDialog)
            }
        }
    }


    /**
     * Sends straight to ShareHelper with no dialog and no Activity check; iconBitmap moves to the
     * last argument.
     */
    override fun onShareWechart(
        context: Context,
        iconBitmap: Bitmap,
        title: String,
        desc: String,
        url: String
    ) {
        ShareHelper.shareToFriends(context, title, desc, url, iconBitmap)
    }

    override fun onShareWeibo(
        context: Context,
        iconBitmap: Bitmap,
        title: String,
        desc: String,
        url: String
    ) {
        ShareHelper.shareWeibo(context, title, desc, url, iconBitmap)
    }

    override fun onShareMoment(
        context: Context,
        iconBitmap: Bitmap,
        title: String,
        desc: String,
        url: String
    ) {
        ShareHelper.shareToMoments(context, title, desc, url, iconBitmap)
    }

    override fun onShareSms(context: Context, iconBitmap: Bitmap, title: String, desc: String, url: String) {
        ShareHelper.shareSms(context, title, desc, url, iconBitmap)
    }

    /**
     * True only when sina exists and isSinaEnable() reports it enabled; a null sina
     * short-circuits, so isSinaEnable() is not called.
     */
    override fun isWeiboAvailable(): Boolean {
        return ServiceThirdParty.INSTANCE.sina != null && ServiceThirdParty.INSTANCE.isSinaEnable()
    }

    override fun onShareProgram(context: Context, title: String, desc: String, url: String, bitmap: Bitmap, programPath: String, userName: String?) {
        ShareHelper.shareProgramToFriends(context, programPath, title, desc, url, bitmap, userName)
    }

    /**
     * If getWxMiniProgram() returns null, the call does nothing.
     */
    override fun launchMiniProgram(path: String) {
        ServiceThirdParty.INSTANCE.getWxMiniProgram()?.openProgram(path)
    }

    override fun launchMiniProgram(userName: String?, path: String) {
        // A null or empty userName falls back to the path-only overload, so "" is treated like
        // null.
        if (userName.isNullOrEmpty()) {
            launchMiniProgram(path)
        } else {
            ServiceThirdParty.INSTANCE.getWxMiniProgram()?.openProgram(userName, path)
        }
    }

    override fun onShareLink(context: Context, iconBitmap: Bitmap, title: String, desc: String, url: String, platForm: EPlatform) {
        // Maps each listed EPlatform to one direct share; any other platform reaches the empty
        // else branch and nothing happens.
        when (platForm) {
            EPlatform.WEIXIN -> onShareWechart(context, iconBitmap, title, desc, url)
            EPlatform.WEIXIN_FRIENDS -> onShareMoment(context, iconBitmap, title, desc, url)
            EPlatform.SINA -> onShareWeibo(context, iconBitmap, title, desc, url)
            // WeChat Work sharing needs both the company object and a non-empty url; otherwise the
            // user only sees the "敬请期待!" toast.
            EPlatform.WEIXIN_COMPANY -> if (ServiceThirdParty.INSTANCE.getWeiXinCompany() != null && !TextUtils.isEmpty(url)) {
                // Unlike the other branches, the icon goes through ShareDialogFactory.cloneBitmap
                // before it is handed over.
                ServiceThirdParty.INSTANCE.getWeiXinCompany()?.web(context, url, ShareDialogFactory.cloneBitmap(iconBitmap), title, desc)
            } else {
                DyToast.toast("敬请期待!")
            }
            EPlatform.SMS -> onShareSms(context, iconBitmap, title, desc, url)
            else -> {
            }
        }
    }

    /**
     * Forwards position and the infos string unchanged to SharePhotoBrowserActivity.show.
     */
    override fun openSharePhotoBrowser(context: Context, position: Int, infos: String) {
        SharePhotoBrowserActivity.show(context, position, infos)
    }

}
