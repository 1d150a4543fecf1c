/*
 * A full-screen dialog that shows the privacy agreement text with two tappable titles that open
 * web pages, plus agree, disagree and close controls. onViewCreated picks the text and link
 * targets from the label returned by getAppName, then initBtn sizes the scroll area and wires the
 * controls. Agreeing records consent in AppPrivacyManager and reports true to the optional
 * callback, while disagreeing or closing reports false. Both dismiss overrides mark the dialog as
 * having appeared and tell WindowQueueManager the window is finished.
 */
package com.calnetor.iia.module_common.privacy

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.calnetor.common_bus.BusManager
import com.calnetor.common_utils.Utils
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.iia.module_common.R
import com.calnetor.iia.module_common.base.BaseFullScreenDialogFragment
import com.calnetor.iia.module_common.manager.windowqueue.WindowQueueManager
import com.calnetor.iia.module_common.view.TagsTextViewNoSkin
import com.calnetor.irr.rrp_api.privacy.event.PrivacyAgreeEvent

/**
 * blockCallback is invoked only by the three click handlers in initBtn: true from agree, false
 * from disagree and close.
 */
class PrivacyDialogFragment(private val blockCallback : ((Boolean) -> Unit)? = null) : BaseFullScreenDialogFragment() {

    override fun getLayoutResId(): Int {
        return R.layout.common_privacy_dialog_fragment
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val appName = getAppName()
        val textContent = view.findViewById<TagsTextViewNoSkin>(R.id.tvPrivacyContent)
        // The exact label match selects the first text; every other label gets the second, which
        // differs only in the wording of items 2 and 3.
        val tip = if ("通联财富" == appName){
            "欢迎您使用${appName}App！我们公司非常重视您的隐私保护和个人信息保护。\n" +
                    "\n" +
                    "在您使用${appName}App服务前，请认真阅读并了解《通联数据用户协议》和《${appName}隐私政策》全部条款。\n" +
                    "\n" +
                    "1、为帮助您注册、登陆、证券开户，我们会申请使用您的联络方式、位置、设备信息等必要信息；\n" +
                    "\n" +
                    "2、当您使用上传图片等识别内容服务时，我们会申请使用您的相机、相册等信息；\n" +
                    "\n" +
                    "3、为了方便您搜索基金或文章，我们可能会收集或使用您的搜索历史、浏览等信息；\n" +
                    "\n" +
                    "请同意并接受我们的用户协议和隐私政策条款。\n"
        }else {
            "欢迎您使用${appName}App！我们公司非常重视您的隐私保护和个人信息保护。\n" +
                    "\n" +
                    "在您使用${appName}App服务前，请认真阅读并了解《通联数据用户协议》和《${appName}隐私政策》全部条款。\n" +
                    "\n" +
                    "1、为帮助您注册、登陆、证券开户，我们会申请使用您的联络方式、位置、设备信息等必要信息；\n" +
                    "\n" +
                    "2、当您使用上传图片等识别自选股服务时，我们会申请使用您的相机、相册等信息；\n" +
                    "\n" +
                    "3、为了方便您搜索股票或文章，我们可能会收集或使用您的搜索历史、浏览等信息； \n" +
                    "\n" +
                    "请同意并接受我们的用户协议和隐私政策条款。\n"
        }
        // The tag strings below are written exactly as they appear in tip, including appName
        // inside the policy title.
        textContent.setSpannableText(tip)
        textContent.setClickableTags(
                //通联数据用户协议
                TagsTextViewNoSkin.TagBinder("《通联数据用户协议》",
                        {
                            // Two targets for the user agreement: one for the matched label, one
                            // for all others.
                            var userProtocolUrl = if ("通联财富" == appName) {
                                "https://robo-storage.example/apps/protocols/wmsUserProtocol.html"
                            }else {
                                "https://robo-storage.example/apps/protocols/userProtocol.html"
                            }
                            // ACTION_VIEW with no app to handle it throws; the catch keeps the tap
                            // from crashing, and a detached fragment (null activity) does nothing.
                            try {
                                val uri = Uri.parse(userProtocolUrl)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                activity?.startActivity(intent)
                            }catch (e: Exception){
                                e.printStackTrace()
                            }
                        }),
                //隐私政策
                TagsTextViewNoSkin.TagBinder("《${appName}隐私政策》", {
                    // Three policy targets: two specific labels, and a shared page for any other
                    // label.
                    var privacyUrl = if (appName == "通联财富") {
                        "https://robo-storage.example/apps/protocols/RoboFinancialUserPrivacyProtocol.html"
                    }else if (appName == "萝卜股票") {
                        "https://robo-storage.example/apps/protocols/RoboStockUserPrivacyProtocol.html"
                    }else {
                        "https://robo-storage.example/apps/protocols/userPrivacyProtocol.html"
                    }
                    try {
                        val uri = Uri.parse(privacyUrl)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        activity?.startActivity(intent)
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }))
        initBtn(view, appName)
    }

    private fun initBtn(root: View, appName: CharSequence) {
        val scrollView = root.findViewById<ScrollView>(R.id.scrollView)
        // The scroll area is capped at half the screen height, for example 1200 on a 2400-pixel
        // screen.
        val bfh = ScreenUtils.getScreenHeight(context) / 2
        scrollView.layoutParams.height = bfh.toInt()

        // Agreement is left unset, so checkOpenPrivacyDialog will show the dialog again on its
        // next call.
        root.findViewById<TextView>(R.id.btnDisagree).setOnClickListener {
            dismissAllowingStateLoss()
            blockCallback?.invoke(false)
        }
        root.findViewById<TextView>(R.id.btnAgree).apply {
            if ("通联财富" == appName){
                setTextColor(Color.parseColor("#165987"))
            }
            setOnClickListener {
                // Consent is stored before the callback runs, so checkUserIsAgree already returns
                // true inside it.
                AppPrivacyManager.restoreAgreeStatus()
                blockCallback?.invoke(true)
                dismissAllowingStateLoss()
                BusManager.getBus().post(PrivacyAgreeEvent())
            }
        }
        // For the matched label the close icon is hidden, which leaves disagree as the only way to
        // refuse.
        root.findViewById<View>(R.id.ivClose).apply {
            if ("通联财富" == appName) {
                visibility = View.GONE
            }
            setOnClickListener {
                dismissAllowingStateLoss()
                blockCallback?.invoke(false)
            }
        }
    }

    /**
     * Failures from super.dismiss are only printed. windowFinish sits outside the try, so the
     * window queue moves on even when dismissal throws.
     */
    override fun dismiss() {
        try {
            AppPrivacyManager.restoreAppearStatus()
            super.dismiss()
        }catch (e: Exception){
            e.printStackTrace()
        }
        WindowQueueManager.instance().windowFinish()
    }

    /**
     * The variant the buttons use, with the same appear-marking and queue release as dismiss.
     */
    override fun dismissAllowingStateLoss() {
        try {
            AppPrivacyManager.restoreAppearStatus()
            super.dismissAllowingStateLoss()
        }catch (e: Exception){
            e.printStackTrace()
        }
        WindowQueueManager.instance().windowFinish()
    }


    fun show (manager: FragmentManager) {
        // Fixed tag, so a FragmentManager can hold at most one instance under this tag at a time.
        super.show(manager, "PrivacyDialogFragment")
    }

    private fun getAppName(): CharSequence {
        var name: CharSequence = ""
        // The label comes from the global context's ApplicationInfo, but only while this fragment
        // has a context; otherwise the initial value is returned.
        context?.packageManager?.apply {
            val applicationInfo = Utils.getContext().applicationInfo
            name = getApplicationLabel(applicationInfo) ?: ""
        }
        return name
    }
}
