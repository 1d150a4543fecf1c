/*
 * Hosts a web page in the X5 web view and answers the page's "share" call with the native share
 * dialog. The page address arrives in an intent extra and is copied into the "url" extra before
 * the base activity is created, and a logged-in user's account is refreshed afterwards. The custom
 * JS callback handles only "share": it masks the user's details, appends them to the link the page
 * supplied, and hands everything else to the inherited callback. After each page load it refreshes
 * the navigation bar and the safe-area padding.
 */
package com.calnetor.rfactivity.mgm

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_cloud.user.User
import com.calnetor.common_cloud.user.UserInfoManager
import com.calnetor.common_utils.image.ImageUtils
import com.calnetor.iia.module_common.base.x5webview.DefaultX5WebViewActivity
import com.calnetor.iia.module_common.base.x5webview.X5MRoboJsCallBack
import com.calnetor.iia.module_common.base.x5webview.base.BaseX5WebView
import com.calnetor.irr.rrp_api.share.IShareService
import com.calnetor.rfactivity.R

import org.json.JSONObject

@Route(path = "/activity/mgm/olduser")
class MgmOldUserActivity: DefaultX5WebViewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        val source = intent.getStringExtra("NTeRQWvye18AkPd6G")
        // This copy must come before super.onCreate so that the extra is already in place when the
        // base activity's creation runs.
        intent.putExtra("url", source)
        super.onCreate(savedInstanceState)
        if (User.isLogin()) {
            UserInfoManager.refreshAccount()
        }
    }

    override fun createJsCallBack(): BaseX5WebView.IJsCallBack {
        return object : X5MRoboJsCallBack(statusWebView!!) {
            override fun onJsCall(callType: String, data: String?, jsCallType: String?) {
                if ("share" == callType) {
                    if (User.isLogin()) {
                        try {
                            var userName = UserInfoManager.getAccountInfo().userName
                            var bindMobile = UserInfoManager.getBindMobile() ?: ""
                            // When the user name is the bound mobile, the mobile is blanked so the
                            // number is not sent twice; otherwise the name is cut to its first
                            // character plus "****", e.g. "alice" becomes "a****".
                            if (userName == bindMobile) {
                                bindMobile = ""
                            } else {
                                // An empty user name makes substring throw, which the catch below
                                // absorbs, so no dialog opens.
                                userName = userName.substring(0,1) + "****"
                            }
                            val principalName = UserInfoManager.getPrincipalName() ?: ""
                            // Null data becomes an empty string, which JSONObject rejects, and any
                            // missing key makes getString throw; both cases end in the catch with
                            // no dialog.
                            val jsonObject = JSONObject(data ?: "")
                            val title = jsonObject.getString("title")
                            val desc = jsonObject.getString("desc")
                            // For name "a****", an empty phone and principal "P", the link becomes
                            // "<page url>&name=a****&phone=&principalName=P".
                            val url = jsonObject.getString("url") + "&name=" + userName + "&phone=" + bindMobile + "&principalName=" + principalName

                            // If no share service is registered with ARouter, the safe call skips
                            // the dialog silently.
                            ARouter.getInstance().navigation(IShareService::class.java)?.onShareDialog(
                                    this@MgmOldUserActivity,
                                    ImageUtils.getBitmap(baseContext, R.drawable.rf_app_icon_launcher_v2),
                                    title,
                                    desc,
                                    url
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    super.onJsCall(callType, data, jsCallType)
                }
            }

            override fun onPageFinished(url: String?) {
                super.onPageFinished(url)
                refreshNavBar()
                setWebSafePadding()
            }
        }
    }
}
