/*
 * Opens the feedback web page. Before the base web-view activity's onCreate runs, it puts a url
 * extra built from rfWebBaseUrl and a principalName query value. That value is the logged-in
 * user's principal name, or "anonymous" for a guest. The page title is set afterwards.
 */
package com.calnetor.rf_app_module_mine.setting

import android.os.Bundle

import com.calnetor.common_cloud.user.User
import com.calnetor.common_cloud.user.UserInfoManager
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.x5webview.DefaultX5WebViewActivity

class SettingFeedBackActivity : DefaultX5WebViewActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        val name = if (User.isLogin()) UserInfoManager.getPrincipalName() else "anonymous"
        val url = CommonConfig.rfWebBaseUrl + "/feedback?principalName=" + name
        // Set before super.onCreate, so the extra is already in the intent when the base class's
        // onCreate runs.
        intent.putExtra("url", url)
        super.onCreate(savedInstanceState)
        setTitleStr("意见反馈")
    }
}
