/*
 * Shows a routed web page in the X5 web view activity, taking its address from the injected url. A
 * custom JS callback answers the page's needPageContext request with the user's avatar, nickname,
 * gender, checked device id and user agent as JSON, sent through nativeToH5Helper. It refreshes
 * the nav bar and safe padding when a page finishes. All other JS calls go to the base callback.
 */
package com.calnetor.rrp.cloud.user.privacy

import android.annotation.SuppressLint
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_cloud.user.DeviceManager
import com.calnetor.common_cloud.user.User
import com.calnetor.common_cloud.utils.AppAssetsUtils
import com.calnetor.iia.module_common.base.x5webview.DefaultX5WebViewActivity
import com.calnetor.iia.module_common.base.x5webview.X5MRoboJsCallBack
import com.calnetor.iia.module_common.base.x5webview.base.BaseX5WebView
import org.json.JSONObject

@Route(path = "/dycloud/privacy/collect_list")
class GlobalPersonalPrivacyActivity : DefaultX5WebViewActivity() {
    @Autowired
    @JvmField
    var url: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        // Injection runs first so url holds the routed value, which is written back under the url
        // extra before super.onCreate runs.
        intent.putExtra("url", url)
        super.onCreate(savedInstanceState)
    }


    override fun initUrl(): String {
        return url
    }
    override fun createJsCallBack(): BaseX5WebView.IJsCallBack {
        return object : X5MRoboJsCallBack(statusWebView!!) {
            override fun onPageFinished(title: String?) {
                super.onPageFinished(title)
                // Nav bar and safe padding are refreshed after every finished page load, not only
                // the first.
                refreshNavBar()
                setWebSafePadding()
            }
            @SuppressLint("RestrictedApi")
            override fun onJsCall(callType: String, param: String?, callback: String?) {
                // Only needPageContext is answered here; the callback argument is not used for it.
                if (callType == "needPageContext") {
                    val accountBeanV2 = User.getAccountBeanV2()
                    // Missing account data becomes empty strings, so the page always receives
                    // every key.
                    val jsonStr = JSONObject()
                        .put("avatar", accountBeanV2?.getImageUrl() ?: "")
                        .put("nickName", accountBeanV2?.getNickName() ?: "")
                        .put("sex", accountBeanV2?.profile?.gender ?: "")
                        .put("deviceId", DeviceManager.getCheckedDeviceId())
                        .put("ua", AppAssetsUtils.INSTANCE.userAgent).toString()

                    // The reply is matched by the _requestId read from param; a param that is not
                    // a JSON object with that key makes this throw.
                    nativeToH5Helper?.callH5("window._roboApp.nativeCallback", JSONObject(param).getString("_requestId"), jsonStr)
                } else {
                    super.onJsCall(callType, param, callback)
                }
            }
        }
    }
}
