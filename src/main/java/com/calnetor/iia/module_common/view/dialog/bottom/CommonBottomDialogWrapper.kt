/*
 * Builds a bottom sheet with a row of share targets and a row of tools, and routes each tile tap
 * to a share, history, collection, copy-link or font handler. The dialog and its item lists are
 * built once, on the first showDialog call, and reused after that. Services are looked up lazily
 * through ARouter. Share content comes from IShare at tap time, and the caller hears about init,
 * show, share, collection and font events through OnShareAllCallback. Font changes go through a
 * second, lazily built sheet that reads and writes the X5WebViewManager font size.
 */
package com.calnetor.iia.module_common.view.dialog.bottom

import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_cloud.user.User
import com.calnetor.common_utils.image.ImageUtils
import com.calnetor.common_utils.log.LogUtils
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.iia.module_common.R
import com.calnetor.iia.module_common.base.BaseActivity
import com.calnetor.iia.module_common.base.x5webview.X5WebViewManager
import com.calnetor.iia.module_common.utils.ClipboardUtils
import com.calnetor.iia.module_common.view.dialog.bottom.BottomGridViewBuilder.GridItem
import com.calnetor.iia.module_common.view.widget.FontSizeChangeView
import com.calnetor.iia.module_common.view.widget.FontSizeChangeView.FontEnum
import com.calnetor.irr.rrp_api.history.BrowseHistoryService
import com.calnetor.irr.rrp_api.login.EPlatform
import com.calnetor.irr.rrp_api.sales.ISalesService
import com.calnetor.irr.rrp_api.share.IShareService
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * ctx hosts both sheets and supplies the fragment manager for the history dialog; iShare is
 * queried only when a tile is tapped, so shares use whatever values it returns at that moment.
 */
class CommonBottomDialogWrapper(
    private val ctx: BaseActivity,
    private val iShare: IShare, private val callback: OnShareAllCallback? = null) {

    private val shareService: IShareService by lazy { ARouter.getInstance().navigation(IShareService::class.java) }
    private val salesService: ISalesService by lazy { ARouter.getInstance().navigation(ISalesService::class.java) }
    private val browseHistoryService: BrowseHistoryService? by lazy { ARouter.getInstance().navigation(BrowseHistoryService::class.java) }
    /**
     * A single lazily created instance is reused on every history tap, which is why
     * handleScanHistory checks isAdded before showing it.
     */
    private val historyDialog: DialogFragment? by lazy { ARouter.getInstance().build("/rrpmy/browse/history/dialog").navigation() as DialogFragment? }

    /**
     * Stays null until initDialog runs, and initDialog uses it as the flag that setup is done.
     */
    private var dialog: BottomDialog? = null
    private var items: MutableList<GridItem>? = null
    private var items2: MutableList<GridItem>? = null
    private var fontItem: GridItem? = null
    /**
     * Kept after init so changeCollectionState can swap this tile's icon later.
     */
    private var collectionItem: GridItem? = null

    /**
     * The early return means that later showDialog calls reuse the first build, so the
     * company-share tile and the red-dot history icon reflect the state at the first call only.
     */
    private fun initDialog() {
        if (dialog != null) {
            return
        }
        items = arrayListOf()
        items!!.add(object : GridItem("微信",
            R.drawable.servicethirdparty_view_wechat_white) {
            override fun action() {
                handleShare(EPlatform.WEIXIN)
            }
        })
        items?.add(object : GridItem("朋友圈",
            R.drawable.servicethirdparty_view_circle_white) {
            override fun action() {
                handleShare(EPlatform.WEIXIN_FRIENDS)
            }
        })
        items?.add(object : GridItem("微博",
            R.drawable.servicethirdparty_view_micro_blog_white) {
            override fun action() {
                handleShare(EPlatform.SINA)
            }
        })

        // The first row has the company-share tile only when canWeiXinCompanyShare holds, which
        // gives four or five share tiles.
        if (canWeiXinCompanyShare()) {
            items?.add(object : GridItem("企业微信",
                R.drawable.servicethirdparty_ic_wx_company) {
                override fun action() {
                    handleShare(EPlatform.WEIXIN_COMPANY)
                }
            })
        }
        items?.add(object : GridItem("短信",
            R.drawable.servicethirdparty_ic_share_message) {
            override fun action() {
                handleShare(EPlatform.SMS)
            }
        })

        items2 = arrayListOf()
        // A null service or a false result both select the plain icon, because only an exact true
        // picks the dotted one.
        val showRedDot = browseHistoryService?.checkShowRedDot()
        val icHistoryRes = if (showRedDot == true) {
            R.drawable.common_ic_scan_history_with_dot
        } else {
            R.drawable.common_ic_scan_history
        }
        items2?.add(object : GridItem("浏览记录",
            icHistoryRes) {
            override fun action() {
                handleScanHistory()
            }
        })
        collectionItem = object : GridItem("收藏",
            R.drawable.common_ic_dialog_collection_unchecked) {
            override fun action() {
                handleCollection()
            }
        }
        items2?.add(collectionItem!!)

        items2?.add(object : GridItem("复制链接",
            R.drawable.common_ic_copy_link) {
            override fun action() {
                handleCopyLink()
            }
        })
        fontItem = object : GridItem("调整字体",
            R.drawable.common_ic_adjust_font_plus) {
            override fun action() {
                handleFontSetting()
            }
        }
        items2?.add(fontItem!!)

        dialog = BottomDialog(ctx)
        val builder = BottomGridViewBuilder.Builder()
            .setIconSize(ScreenUtils.dp2px(40f))
            .setMaxCountInRow(5)
            .setBackgroundRes(R.drawable.common_rect_solid_w1_corners_top_4)
            .setContainerPadding(ScreenUtils.dp2px(15f))
            .setFirstRow(items!!)
            .setSecondRow(items2!!)
            .setButtonBackgroundColorRes(R.color.color_W1)
            .setButtonTextColorRes(R.color.color_H5)
            .setButtonText("取消")

        // attach receives the dialog before it becomes the content view, and onInit fires only
        // after the content is set, so the callback can already call changeCollectionState to set
        // the starting icon.
        dialog!!.setContentView(builder.attach(dialog!!))
        if (callback != null) {
            callback.onInit(this)
        }
    }

    /**
     * Returns true only for a logged-in user whose active account domain equals this fixed string;
     * a missing account bean or active account makes the safe calls yield null, so the result is
     * false.
     */
    private fun canWeiXinCompanyShare(): Boolean {
        return User.isLogin()
                && "corp.example" == User.getAccountBean()?.getActivieAccount()?.getDomain()
    }

    /**
     * Null title, desc or url become empty strings. Only WEIXIN can become a mini-program share,
     * and only with a non-empty sales path and a bitmap; every other case, for example
     * WEIXIN_FRIENDS, shares a link with the bundled logo bitmap. shareTo is the label passed to
     * onShare, and it is empty for any platform not listed.
     */
    private fun handleShare(platform: EPlatform) {
        if (iShare == null) {
            return
        }
        val url: String = iShare.getShareUrl() ?: ""
        val title: String = iShare.getShareTitle() ?: ""
        val desc: String = iShare.getShareDesc() ?: ""

        val wsPath = salesService?.getSaleProgramPath(url)
        // WeChat shares go out as a mini program when a sales path and a bitmap are available
        if (platform == EPlatform.WEIXIN && !wsPath.isNullOrEmpty() && iShare.getShareBitmap() != null) {
            LogUtils.i("SCRM>>title=${iShare.getShareTitle()}, desc=${iShare.getShareDesc()}, url=${url}, path=${wsPath}")
            shareService.onShareProgram(ctx, title, desc, url, iShare.getShareBitmap()!!, wsPath)
        } else {
            val bmp = ImageUtils.getBitmap(ctx, R.drawable.common_ic_share_logo)
            shareService.onShareLink(ctx, bmp, title, desc, url, platform)
        }
        val shareTo = when (platform) {
            EPlatform.WEIXIN -> "微信"
            EPlatform.WEIXIN_FRIENDS -> "朋友圈"
            EPlatform.SINA -> "新浪"
            EPlatform.SMS -> "短信"
            EPlatform.WEIXIN_COMPANY -> "企业微信"
            else -> ""
        }
        if (callback != null) {
            callback.onShare(this, platform, shareTo)
        }
    }

    /**
     * A logged-out user is routed to the login input page as a dialog instead of seeing history.
     * The red-dot click is recorded only when the history dialog is actually shown here.
     */
    private fun handleScanHistory() {
        if (User.isLogin()) {
            if (historyDialog?.isAdded == false) {
                historyDialog?.show(ctx.supportFragmentManager, "HistoryDialog")
                if (browseHistoryService?.checkShowRedDot() == true) {
                    browseHistoryService?.recoreRedDotClick()
                }
            }
        } else {
            ARouter.getInstance()
                .build("/dycloud/mobile/input")
                .withBoolean("useDialog", true)
                .navigation()
        }
    }
 
    /**
     * A null or empty link copies nothing and shows no toast.
     */
    private fun handleCopyLink() {
        val link: String? = iShare?.getCopyLink()
        if (!link.isNullOrEmpty()) {
            ClipboardUtils.copyToClipboard(ctx, link)
            Toast.makeText(ctx, "已复制到剪贴板", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only notifies the callback; the tile icon changes when the caller calls
     * changeCollectionState.
     */
    private fun handleCollection() {
        if (callback != null) {
            callback.onCollection(this)
        }
    }

    /**
     * The size is stored in X5WebViewManager before the callback runs, so the callback sees the
     * new value.
     */
    private fun updateFontSize(fe: FontEnum) {
        X5WebViewManager.setFontSize(fe.font)
        if (callback != null) {
            callback.onFontSetting(this, fe)
        }
    }

    private val fontDialog: BottomSheetDialog by lazy { buildFontDialog() }
    private fun buildFontDialog(): BottomSheetDialog {
        val dialog = BottomSheetDialog(ctx)
        dialog.setContentView(R.layout.common_font_change_dialog_layout)
        val view: FontSizeChangeView? = dialog.findViewById(R.id.font_view)
        // The sheet closes first and then applies the picker's current size; view is looked up
        // once, when the sheet is built.
        dialog.findViewById<View>(R.id.btn_done)?.setOnClickListener {
            dialog.dismiss()
            if (view != null) {
                updateFontSize(view.getCurFontSize()!!)
            }
        }
        return dialog
    }

    /**
     * The stored size is used as a 1-based index, so a size of 1 selects FontEnum.values()[0]. The
     * picker is synced to it each time, before the reused sheet is shown.
     */
    private fun handleFontSetting() {
        val cur = X5WebViewManager.getFontSize()
        val view: FontSizeChangeView? = fontDialog.findViewById(R.id.font_view)
        if (view != null) {
            view.setCurFontSize(FontEnum.values()[cur - 1])
        }
        fontDialog.show()
    }

    /**
     * onShow fires after the show request, and it also fires if dialog is still null.
     */
    fun showDialog() {
        initDialog()
        if (dialog != null) {
            dialog!!.show()
        }
        if (callback != null) {
            callback.onShow(this)
        }
    }

    /**
     * collectionItem is set only in initDialog, so calling this before the first showDialog does
     * nothing.
     */
    fun changeCollectionState(checked: Boolean) {
        if (checked) {
            collectionItem?.iconView?.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.common_ic_dialog_collection_checked))
        } else {
            collectionItem?.iconView?.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.common_ic_dialog_collection_unchecked))
        }
    }

    /**
     * Each method receives the wrapper, so one callback object can serve several wrappers.
     */
    public interface OnShareAllCallback  {
        fun onInit(wrapper: CommonBottomDialogWrapper)
        fun onShow(wrapper: CommonBottomDialogWrapper)
        fun onShare(wrapper: CommonBottomDialogWrapper, platform: EPlatform, shareTo: String)
        fun onCollection(wrapper: CommonBottomDialogWrapper)
        fun onFontSetting(wrapper: CommonBottomDialogWrapper, font: FontEnum)
    }
}
