/*
 * Shows a bottom sheet that sends content prepared by a companion builder to the WeChat share API
 * for EPlatform.WEIXIN or EPlatform.WEIXIN_FRIENDS. A builder fills the private fields and mode,
 * then shows the dialog. onCreate inflates the sheet and wires its buttons. A share button reports
 * "start", dismisses the dialog and calls sharedMessage, which chooses text, image or link sharing
 * from mode and posts a ShareClickEvent on the bus. Any dismissal reports "cancel" unless a share
 * started, recycles the held bitmap and clears the shared isShow flag.
 */
package com.calnetor.servicethirdparty.share

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import com.calnetor.common_bus.BusManager
import com.calnetor.common_utils.string.StringUtil
import com.calnetor.irr.rrp_api.login.EPlatform
import com.calnetor.irr.rrp_api.share.event.ShareClickEvent
import com.calnetor.servicethirdparty.R
import com.calnetor.servicethirdparty.ServiceThirdParty
import com.growingio.android.sdk.autoburry.VdsAgent

@SuppressLint("InflateParams")
class RfShareDialog(context: Context): Dialog(context, R.style.BottomDialog) {

    /**
     * Set by the companion builders before show(): shareLink uses 2 and both image builders use 1.
     * A value outside 0 to 2 makes sharedMessage share nothing.
     */
    private var mode: Int = 0

    private var title = ""

    private var contentText = ""

    private var filePathName = ""

    private var bitmap: Bitmap? = null

    private var shareUrl = ""

    /**
     * Link title used only for WEIXIN_FRIENDS; when it is null, title is sent instead.
     */
    private var friendTitle: String? = null

    /**
     * Null when the dialog was built with a non-Activity context; it is still passed to the share
     * API as is.
     */
    private var activity: Activity? = context as? Activity

    /**
     * A share button clears this before it dismisses, so the dismiss listener does not report
     * "cancel" after "start".
     */
    private var canDialogDismissPostEvent = true

    /**
     * Receives "start" when a share button is pressed and "cancel" when the dialog closes any
     * other way.
     */
    var shareResultListener: ShareDialogFactory.IShareResultListener? = null

    /**
     * The shared flag turns true as soon as any dialog is constructed, even before show(); the
     * dismiss listener resets it.
     */
    init {
        isShow = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.servicethirdparty_rf_share_view_sheet_layout, null)
        setContentView(view)

        // Stretches the window to full width and docks it at the bottom; clearing the decor
        // padding and background lets the sheet layout reach the screen edges.
        val window = window
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.BottomDialog_Animation)
        window?.decorView?.setPadding(0, 0, 0, 0)

        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        setCanceledOnTouchOutside(true)
        initView(view)
    }

    private fun initView(view: View) {
        // Runs on every dismissal, whether from the cancel button, an outside touch or a share
        // button.
        setOnDismissListener {
            if (canDialogDismissPostEvent) {
                shareResultListener?.onShareResult("cancel")
            }
            // The held bitmap is recycled here, so the share calls pass cloneBitmap's result
            // rather than this instance.
            bitmap?.let { bitmap ->
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
            }
            bitmap = null
            isShow = false
        }

        val tvCancel = view.findViewById<View>(R.id.tv_cancel)
        tvCancel?.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            dismiss()
        }

        val shareWeChart = view.findViewById<View>(R.id.share_bottom_we_chart)
        shareWeChart?.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            shareResultListener?.onShareResult("start")
            canDialogDismissPostEvent = false
            // dismiss() comes before the share call. Dialog delivers its dismiss listener through
            // a posted message, so bitmap is still set when sharedMessage reads it.
            dismiss()
            onWechatFriendClick()
        }

        val shareFriend = view.findViewById<View>(R.id.share_bottom_friend)
        // Same sequence as the button above, but it shares to EPlatform.WEIXIN_FRIENDS.
        shareFriend?.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            shareResultListener?.onShareResult("start")
            canDialogDismissPostEvent = false
            dismiss()
            onWechatCircleClick()
        }
    }


    private fun onWechatFriendClick() {
        // Does nothing when getWeiXin() returns null; a null share API is handled inside
        // sharedMessage.
        ServiceThirdParty.INSTANCE.getWeiXin()?.let {
            val platform = EPlatform.WEIXIN
            sharedMessage(it.getShareApi(platform), platform)
        }
    }

    private fun onWechatCircleClick() {
        ServiceThirdParty.INSTANCE.getWeiXin()?.let {
            val platform = EPlatform.WEIXIN_FRIENDS
            sharedMessage(it.getShareApi(platform), platform)
        }

    }

    private fun sharedMessage(api: IShareApi?, platform: EPlatform) {
        // mode: 0 text, 1 image, 2 link
        when (mode) {
            // Text sharing needs a non-empty contentText, and its bus event carries no URL.
            0 -> {
                if (api != null && !TextUtils.isEmpty(contentText)) {
                    api.text(this.activity, contentText)
                    BusManager.getBus().post(ShareClickEvent(getEPlatformEventType(platform), "txt", ""))
                }
            }
            // A held bitmap wins over filePathName. For example, shareImgByFile leaves bitmap
            // null, so the local path is used. The "img" event is posted whenever mode is 1,
            // whichever branch ran.
            1 -> {
                val bmp = bitmap
                if (api != null && bmp != null) {
                    api.image(activity, ShareDialogFactory.cloneBitmap(bmp))
                }
                else if (api != null && !StringUtil.isEmpty(filePathName)){
                    api.imageWithLocalPath(activity, filePathName)
                }
                BusManager.getBus().post(ShareClickEvent(getEPlatformEventType(platform), "img", ""))
            }
            // Needs the api, a bitmap and a non-empty shareUrl. For example, WEIXIN_FRIENDS with
            // friendTitle null sends title, and WEIXIN always sends title. The event carries
            // shareUrl.
            2 -> {
                if (api != null && bitmap != null && !TextUtils.isEmpty(shareUrl)) {
                    api.web(activity, shareUrl, ShareDialogFactory.cloneBitmap(bitmap), if (EPlatform.WEIXIN_FRIENDS == platform) friendTitle
                                    ?: title else title, contentText)
                    BusManager.getBus().post(ShareClickEvent(getEPlatformEventType(platform), "link", shareUrl))
                }
            }
            else -> {
            }
        }
    }


    /**
     * Gives the label sent in ShareClickEvent; any platform other than the two WeChat values gets
     * the fixed fallback label.
     */
    private fun getEPlatformEventType(platform: EPlatform): String {
        return when (platform) {
            EPlatform.WEIXIN_FRIENDS -> "friendCircle"
            EPlatform.WEIXIN -> "friend"
            else -> "其他"
        }
    }

    companion object {

        /**
         * One flag shared by all instances. With two dialogs open, the first dismissal already
         * sets it false.
         */
        var isShow = false

        /**
         * Returns the dialog so the caller can attach shareResultListener after show(); the
         * listener is read only when a button is clicked or the dialog closes.
         */
        fun shareLink(activity: Activity, title: String, content: String, iconImg: Bitmap, url: String, friendTitle: String? = null): RfShareDialog {
            val dialog = RfShareDialog(activity)
            dialog.title = title
            dialog.friendTitle = friendTitle
            dialog.contentText = content
            dialog.bitmap = iconImg
            dialog.shareUrl = url
            dialog.mode = 2
            dialog.show()
            VdsAgent.showDialog(dialog)
            return dialog
        }



        /**
         * Unlike shareLink, the image builders return nothing, so a caller cannot attach a
         * shareResultListener to these dialogs.
         */
        fun shareImg(activity: Activity, title: String, content: String, img: Bitmap) {
            val dialog = RfShareDialog(activity)
            dialog.title = title
            dialog.contentText = content
            dialog.bitmap = img
            dialog.mode = 1
            dialog.show()
            VdsAgent.showDialog(dialog)
        }

        /**
         * bitmap stays null here, so sharedMessage falls through to imageWithLocalPath with
         * filePath.
         */
        fun shareImgByFile(activity: Activity, title: String, content: String, filePath: String) {
            val dialog = RfShareDialog(activity)
            dialog.title = title
            dialog.contentText = content
            dialog.filePathName = filePath
            dialog.mode = 1
            dialog.show()
            VdsAgent.showDialog(dialog)
        }

    }
}
