/*
 * Handles calls that a web page makes into native code, dispatching on a call type string and
 * reading the parameters from a JSON payload. The share path runs from doShare, which reads the
 * share fields. It then loads a share image with Glide or falls back to the configured icon, and
 * passes everything to doShareHandler. doShareHandler either shares straight to WeChat friends or
 * moments, or has doCommonShareDialog open a dialog. That dialog reports start or cancel back
 * through an ICommonCallBack. The other call types open an image browser, a WeChat mini program or
 * the WeChat app. Nearly every handler catches its exceptions and prints them instead of passing
 * them on.
 */
package com.calnetor.servicethirdparty

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Base64
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.calnetor.common_imageloader.view.imageviewer.PhotoBrowserActivity
import com.calnetor.common_utils.Utils
import com.calnetor.common_utils.image.ImageUtils
import com.calnetor.common_utils.parse.GsonUtils
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.irr.rrp_api.ICommonCallBack
import com.calnetor.irr.rrp_api.share.IShareService
import com.calnetor.servicethirdparty.share.RfShareDialog
import com.calnetor.servicethirdparty.share.ShareDialogFactory
import com.calnetor.servicethirdparty.share.ShareHelper
import com.growingio.android.sdk.autoburry.VdsAgent
import org.json.JSONException
import org.json.JSONObject

class ShareJsCallNative {

    /**
     * Returns false for an unknown callType, true only for "openMiniProgram", and null for every
     * other handled type. exParam is passed to the share handlers, and doShare acts only when it
     * is an ICommonCallBack.
     */
    fun onJsCallNative(jsCallBack: Any,
                       context: Context,
                       callType: String,
                       json: String?,
                       exParam: Any?,
                       exParam1: Any?): Boolean? {
        when (callType) {
            "share" -> if (json != null) {
                doShare(context, json, exParam)
            }
            "shareWithImg" -> onShareWithImg(context, json, exParam)
            "openMiniProgram" -> {
                openMiniProgram(json)
                return true
            }
            "showImageList" -> onShowImageList(context, json)
            "openWechat" -> openWeChatHandler(context)
            else -> return false
        }
        return null
    }

    private fun onShowImageList(context: Context, json: String?) {
        try {
            // The whole body runs only when ARouter resolves an IShareService; otherwise the call
            // does nothing.
            ARouter.getInstance().navigation(IShareService::class.java)?.run {
                val obj = JSONObject(json)
                val array = obj.optJSONArray("imgs")
                val imageUrlList = ArrayList<String>()
                // A missing "imgs" array or a non-object entry throws here; the catch below covers
                // it, so nothing opens.
                array.run {
                    (0 until length()).forEach {
                        // An entry without "imgUrl" adds an empty string, which later gets no
                        // thumbnail suffix.
                        imageUrlList.add((get(it) as JSONObject).optString("imgUrl"))
                    }
                }
                // Without "selectIndex" the browser opens at index 0.
                val selectIndex = obj.optInt("selectIndex")
                val list = imageUrlList.map {
                    PhotoBrowserActivity.Info(it, getPhotoBrowserThumbnail(it, imageUrlList.size))
                }
                val imgJsonStr = GsonUtils.createGsonString(list)
                /*弹出全屏图片浏览Dialog*/
                openSharePhotoBrowser(context, selectIndex, imgJsonStr)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getPhotoBrowserThumbnail(url: String, listSize: Int): String {
        return if (!TextUtils.isEmpty(url)) {
            "${url}?imageView2/0/w/${getPhotoBrowserImageWidth(listSize)}/q/75"
        } else {
            url
        }
    }

    private fun getPhotoBrowserImageWidth(listSize: Int): Int {
        // Removes 15dp of padding on each side from the screen width. For example, on a 1080px
        // screen where dp2px(15f) gives 45, the width is 990 for a single image and 330 for a list
        // of any other size.
        val padding = ScreenUtils.dp2px(15f) * 2
        val width = ScreenUtils.getScreenWidth(Utils.getContext()).toInt() - padding
        return when (listSize) {
            1 -> width
            else -> width / 3
        }
    }

    private fun onShareWithImg(context: Context, json: String?, exParam: Any?) {
        try {
            // A null payload is parsed as an empty object, so it shows nothing.
            val shareImgObj = JSONObject(json ?: "{}")
            // Shows a dialog only for an Activity context and a non-empty "imgBase64" field; title
            // and description are left empty.
            if (shareImgObj.has("imgBase64") && context is Activity) {
                val imgBase64 = shareImgObj.getString("imgBase64")
                if (!imgBase64.isNullOrEmpty()) {
                    val bytes = Base64.decode(imgBase64, Base64.DEFAULT)
                    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    // isIRobot selects the RfShareDialog flow instead of the ShareDialogFactory
                    // dialog. That flow is skipped while an RfShareDialog is already showing, so
                    // repeated calls do not stack dialogs.
                    if (ServiceThirdParty.INSTANCE.isIRobot) {
                        if (!RfShareDialog.isShow) {
                            RfShareDialog.shareImg(context, "", "", bitmap)
                        }
                    } else {
                        ShareDialogFactory("", "", bitmap, context)
                                .isWhite(true)
                                .getShareDialog(context)
                                .apply {
                                    show()
                                    // Reports the shown dialog to VdsAgent after it is shown.
                                    VdsAgent.showDialog(this)
                                }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun doShare(context: Context,
                        json: String,
                        exParam: Any?) {
        try {
            val obj = JSONObject(json)
            // The share goes ahead only when "url", "title" and "desc" are all present and exParam
            // is an ICommonCallBack. Only JSONException is caught here.
            if (obj.has("url") && obj.has("title") && obj.has("desc")) {
                if (exParam is ICommonCallBack) {

                    val shareTitle = obj.getString("title")
                    // Without "friendTitle", the friend title is the same as the main title.
                    val shareFriendTitle: String = if (obj.has("friendTitle")) {
                        obj.getString("friendTitle")
                    } else {
                        shareTitle
                    }
                    val shareDesc = obj.getString("desc")
                    val shareUrl = obj.getString("url")
                    val requestId: String? = if (obj.has("_requestId")) {
                        obj.getString("_requestId")
                    } else {
                        null
                    }
                    val shareType: String? = if (obj.has("type")) {
                        obj.getString("type")
                    } else {
                        null
                    }
                    val shareImgUrl: String? = if (obj.has("imgUrl")) {
                        obj.getString("imgUrl")
                    } else {
                        null
                    }
                    // The literal "null" is treated as absent as well, because getString on a JSON
                    // null value returns that text.
                    if (!shareImgUrl.isNullOrEmpty() && shareImgUrl != "null") {
                        Glide.with(context).asBitmap()
                                .load(shareImgUrl)
                                .into(object : CustomTarget<Bitmap>() {
                                    // Set once the load has shared, so the clear that follows
                                    // when the screen stops does not share again.
                                    var shared = false

                                    // A load cleared before it ended and a failed load both fall
                                    // back to the configured share icon, so the share still
                                    // happens.
                                    override fun onLoadCleared(placeholder: Drawable?) {
                                        if (shared) return
                                        // Falls back to the configured share icon resource.
                                        val bmp = ImageUtils.getBitmap(context, ServiceThirdParty.INSTANCE.shareIconRes)
                                        doShareHandler(context, shareType, bmp,
                                                shareTitle,
                                                shareFriendTitle, shareDesc, shareUrl,
                                                requestId, exParam)
                                    }

                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        // Marks the share as done, so the clear that follows does
                                        // not share a second time.
                                        shared = true
                                        val bmp = ImageUtils.getBitmap(context, ServiceThirdParty.INSTANCE.shareIconRes)
                                        doShareHandler(context, shareType, bmp,
                                                shareTitle,
                                                shareFriendTitle, shareDesc, shareUrl,
                                                requestId, exParam)
                                    }

                                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                        shared = true
                                        // Shares from a copy rather than from Glide's own bitmap,
                                        // which Glide may reuse once the target is cleared.
                                        // RGB_565 drops alpha and takes two bytes per pixel.
                                        val bmp = resource.copy(Bitmap.Config.RGB_565, true)
                                        doShareHandler(context, shareType, bmp,
                                                shareTitle,
                                                shareFriendTitle, shareDesc, shareUrl,
                                                requestId, exParam)
                                    }
                                })
                    } else {
                        // With no image URL the share runs at once with the configured icon,
                        // without waiting on a load.
                        val bmp = ImageUtils.getBitmap(context, ServiceThirdParty.INSTANCE.shareIconRes)
                        doShareHandler(context, shareType, bmp,
                                shareTitle,
                                shareFriendTitle, shareDesc, shareUrl,
                                requestId, exParam)
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun doShareHandler(context: Context,
                               shareType: String?,
                               bmp: Bitmap,
                               shareTitle: String,
                               shareFriendTitle: String,
                               shareDesc: String,
                               shareUrl: String,
                               requestId: String?,
                               jsCallBack: ICommonCallBack?) {
        try {
            // Only "wechat" and "moments" share straight away; any other type, null included,
            // opens the share dialog. Those two direct paths ignore the friend title, request id
            // and callback.
            when (shareType) {
                "wechat" -> ShareHelper.shareToFriends(context, shareTitle, shareDesc, shareUrl, bmp)
                "moments" -> ShareHelper.shareToMoments(context, shareTitle, shareDesc, shareUrl, bmp)
                else -> doCommonShareDialog(context, bmp, shareTitle, shareFriendTitle, shareDesc,
                        shareUrl, requestId, jsCallBack)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun doCommonShareDialog(context: Context,
                                    bmp: Bitmap,
                                    shareTitle: String,
                                    shareFriendTitle: String,
                                    shareDesc: String,
                                    shareUrl: String,
                                    requestId: String?,
                                    jsCallBack: ICommonCallBack?) {
        // A context that is not an Activity shows nothing.
        if (context is Activity) {
            // The listener exists only with a non-empty requestId and a callback. "start" reports
            // true and "cancel" reports false, each with the requestId; any other result type
            // reports nothing.
            val shareListener: ShareDialogFactory.IShareResultListener? = if (!requestId.isNullOrEmpty() && jsCallBack != null) {
                ShareDialogFactory.IShareResultListener { type ->
                    if (type == "cancel") {
                        jsCallBack.onCallBack(false, requestId)
                    } else if (type == "start") {
                        jsCallBack.onCallBack(true, requestId)
                    }
                }
            } else {
                null
            }
            if (ServiceThirdParty.INSTANCE.isIRobot) {
                // The RfShareDialog flow takes the listener on the object that shareLink returns,
                // even when the listener is null.
                RfShareDialog.shareLink(context, shareTitle, shareDesc, bmp, shareUrl, shareFriendTitle)
                        .shareResultListener = shareListener
            } else {
                // The standard dialog enables moments, friends and Weibo targets, and uses the
                // white style.
                ShareDialogFactory(shareTitle, shareDesc, bmp, shareUrl, context)
                        .wechatCircle(true)
                        .wechatFriend(true)
                        .weibo(true)
                        .isWhite(true)
                        .apply {
                            setShareResultListener(shareListener)
                        }
                        .getShareDialog(context)
                        .apply {
                            show()
                            VdsAgent.showDialog(this)
                        }
            }
        }
    }

    /**
     * 打开小程序
     */
    private fun openMiniProgram(json: String?) {
        if (!json.isNullOrBlank()) {
            try {
                val obj = JSONObject(json)
                // "path" is required, and a missing "username" throws, which the catch below
                // handles, so nothing launches.
                if (obj.has("path")) {
                    val path = obj.getString("path")
                    val username = obj.getString("username")
                    ARouter.getInstance().navigation(IShareService::class.java)?.launchMiniProgram(username, path)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun openWeChatHandler(context: Context) {
        // Opens the WeChat app through the weiXin handle held by ServiceThirdParty.
        ServiceThirdParty.INSTANCE.weiXin.openWXApp(context)
    }
}
