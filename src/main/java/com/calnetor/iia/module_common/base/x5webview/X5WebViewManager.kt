/*
 * Holds the process-wide setup for the X5 web engine: startup, stored switches, a whitelist for
 * opening links in a new page, and the cookies given to pages. initX5 registers this object on the
 * event bus, sets logging from storage, applies any forced system WebView and starts the engine.
 * After core init, and on each login, token or logout event, refreshWebviewCookie clears every
 * cookie and writes the app's set again through each registered cookie intercept. Font size,
 * logging and the forced system WebView setting are read from and written to SPUtils storage under
 * this module's keys.
 */
package com.calnetor.iia.module_common.base.x5webview

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.common_cloud.Cloud
import com.calnetor.common_cloud.user.CookieManager
import com.calnetor.common_cloud.user.User
import com.calnetor.common_cloud.user.event.LoginEvent
import com.calnetor.common_cloud.user.event.LogoutEvent
import com.calnetor.common_cloud.user.event.TokenEvent
import com.calnetor.common_storage.SPUtils
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.ModuleCommon
import com.calnetor.iia.module_common.R
import com.calnetor.iia.module_common.base.x5webview.intercept.DefaultCookieIntercept
import com.calnetor.iia.module_common.base.x5webview.intercept.ICookieIntercept
import com.calnetor.iia.module_common.base.x5webview.intercept.SunKongCookieIntercept
import com.calnetor.iia.module_common.privacy.AppPrivacyManager
import com.calnetor.iia.module_common.utils.StatusBarStyleUtils
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.ValueCallback

object X5WebViewManager {

        private const val X5_WEB_VIEW_LOG_PRINT_ENABLE = "X5_WEB_VIEW_LOG_PRINT_ENABLE"
        private const val SAFE_PADDING_TOP = "safe-padding-top"
        private const val SAFE_PADDING_BOTTOM = "safe-padding-bottom"

        private const val APP_VERSION = "appVersion"

        private const val IS_APP = "isApp"
        private const val CLOUD_SSO_TOKEN = "cloud-sso-token"
        private const val H5_FONT_SIZE = "spH5FontSizeKey"
        private const val FEED_CARD_FONT_SIZE_BIG = "FEED_CARD_FONT_SIZE_BIG"

    private val X5_WEB_VIEW_FORCE_SYS_WEB_VIEW = "X5_WEB_VIEW_FORCE_SYS_WEB_VIEW"
    /**
     * Setting this also passes the value to CookieManager; a non-empty value replaces the base
     * version in the appVersion cookie on the next refresh.
     */
    var forceWebViewAppVersion: String? = null
        set(value) {
            CookieManager.setForceWebViewAppVersion(value)
            field = value
        }

    // 是否需要销毁 webview 默认为 false
    var needDestroyWebView = false

    var defaultWebViewLayout: Int = R.layout.common_activity_x5webview

    var defaultWebViewNoTitleLayout: Int = R.layout.common_activity_notitle_x5webview

    /**
     * 是否需要js回调 默认为 false
     */
    var needJsCallBack = false

    // 是否需要显示错误页 默认为 false，全局使用时需要注意，自己回收
    var needShowErrorPage = false

    /**
     * Each cookie string goes to every intercept in list order, and intercepts from
     * addCookieIntercept run after these two.
     */
    private val cookieIntercepts: MutableList<ICookieIntercept> = mutableListOf(
            DefaultCookieIntercept(),
            SunKongCookieIntercept()
    )

    // 外链是否需要在新开 web 页面打开的白名单
    private val defaultJumpNewWhiteList: MutableList<String> by lazy {
        // Created on first use; while it is empty, checkDefaultUriCanJumpNew returns false for
        // every URL.
        ArrayList()
    }

    fun initX5() {
        // Without the user's privacy agreement, sensitive SDK APIs are turned off before any other
        // engine call.
        if (!AppPrivacyManager.checkUserIsAgree()) {
            QbSdk.disableSensitiveApi()
        }
        // Needed for the @Subscribe handlers below, which refresh cookies on login, token change
        // and logout.
        BusManager.getBus().register(this)
        X5WebViewCacheManager.init()
        // The log switch is read once here; setLogEnable only writes storage and does not change
        // X5LogUtils.enable.
        X5LogUtils.enable = logEnable()

        // 强制使用系统 webview
        if (isForceSysWebView() == true) {
            QbSdk.forceSysWebView()
        }
        // These settings are passed through initTbsSettings before initX5Environment, so they are
        // in place when the engine starts.
        val map = HashMap<String, Any>()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.setDownloadWithoutWifi(true) // wifi 以外的网络可以下载 x5 内核
        QbSdk.initTbsSettings(map)
        QbSdk.initX5Environment(Utils.getContext(), object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {
                if (X5LogUtils.enable) {
                    Log.i("X5WebViewManager", "onCoreInitFinished")
                }
                // Writes the first cookie set once the core is ready.
                refreshWebviewCookie()
            }

            override fun onViewInitFinished(boolean: Boolean) {
                if (X5LogUtils.enable) {
                    Log.i("X5WebViewManager", "onViewInitFinished $boolean")
                }
            }
        })
    }

    /**
     * 是否强制使用系统 webview
     */
    fun isForceSysWebView(): Boolean {
        // Reads false when nothing has been stored.
        var isForceSysWebViewSetCache: Boolean =
                SPUtils.getInstance().get(Utils.getContext(), X5_WEB_VIEW_FORCE_SYS_WEB_VIEW, false, ModuleCommon) as Boolean
        return isForceSysWebViewSetCache
    }

    fun getIsSysWebViewForcedByOuter(): Boolean {
        return QbSdk.getIsSysWebViewForcedByOuter()
    }


    /**
     * Applies the change to the SDK at once and stores it so that initX5 applies it again on the
     * next start.
     */
    fun setForceSysWebView(isForceSysWebViewSet: Boolean) {
        if (isForceSysWebViewSet) {
            QbSdk.forceSysWebView()
        } else {
            QbSdk.unForceSysWebView()
        }
        SPUtils.getInstance().put(Utils.getContext(), X5_WEB_VIEW_FORCE_SYS_WEB_VIEW, isForceSysWebViewSet, ModuleCommon)
    }


    fun addDefaultJumpNewWhiteList(item: String) {
        // Duplicates are skipped, so each entry is stored once.
        if (!defaultJumpNewWhiteList.contains(item)) {
            defaultJumpNewWhiteList.add(item)
        }
    }

    fun checkDefaultUriCanJumpNew(url: String): Boolean {
        if (defaultJumpNewWhiteList.isNotEmpty()) {
            for (item in defaultJumpNewWhiteList) {
                // Matching is a plain substring test over the whole URL, so an entry of /news
                // matches any URL containing /news, query string included.
                if (url.contains(item)) {
                    return true
                }
            }
        }
        return false
    }

    fun isFontSizeBig(): Boolean {
        return SPUtils.getInstance().get(Utils.getContext(), FEED_CARD_FONT_SIZE_BIG, false, ModuleCommon) as Boolean
    }

    fun setFontSizeBig(big: Boolean) {
        SPUtils.getInstance().put(Utils.getContext(), FEED_CARD_FONT_SIZE_BIG, big, ModuleCommon)
    }

    fun setFontSize(size: Int) {
        SPUtils.getInstance().put(Utils.getContext(), H5_FONT_SIZE, size, ModuleCommon)
    }

    fun getFontSize(): Int {
        // Reads 3 when no size has been stored.
        return SPUtils.getInstance().get(Utils.getContext(), H5_FONT_SIZE, 3, ModuleCommon) as Int
    }

    fun logEnable(): Boolean {
        return SPUtils.getInstance().get(Utils.getContext(), X5_WEB_VIEW_LOG_PRINT_ENABLE, false, ModuleCommon) as Boolean
    }

    fun setLogEnable(enable: Boolean) {
        SPUtils.getInstance().put(Utils.getContext(), X5_WEB_VIEW_LOG_PRINT_ENABLE, enable, ModuleCommon)
    }

    @Subscribe
    fun onLogin(event: LoginEvent) {
        refreshWebviewCookie()
    }

    @Subscribe
    fun onTokenChanged(event: TokenEvent) {
        refreshWebviewCookie()
    }

    @Subscribe
    fun onLogout(event: LogoutEvent) {
        refreshWebviewCookie()
    }

    fun refreshWebviewCookie() {
        if (X5LogUtils.enable) {
            Log.i("X5WebViewManager", "refreshWebviewCookie")
        }
        // removeAllCookies with a callback needs a thread with a Looper; events may arrive on any
        // thread.
        if (Looper.myLooper() == null) {
            // Posts the same call to the main thread, where the Looper check passes, and returns
            // so no cookie work runs on the calling thread.
            Handler(Looper.getMainLooper()).post { refreshWebviewCookie() }
            return
        }
        val cookieManager = com.tencent.smtt.sdk.CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        try {
            // The new cookies are set only after the removal has finished.
            cookieManager.removeAllCookies(ValueCallback<Boolean> {
                try {
                    // Runs inside the removal callback, so the earlier user's cookies are gone
                    // before the new set is written; flush then writes the cookies to storage.
                    doCloudCookie(cookieManager)
                    cookieManager.flush()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })
        } catch (e: Exception) {
            // Any failure is only printed, and in that case the old cookies are neither removed
            // nor replaced.
            e.printStackTrace()
        }
    }

    private fun doCloudCookie(cookieManager: com.tencent.smtt.sdk.CookieManager) {
        //sso 的 cookie 添加
        if (User.isLogin()) {
            var ssoToken = User.getTokenBean().access_token
            if (!TextUtils.isEmpty(ssoToken)) {
                setCookie(cookieManager, "$CLOUD_SSO_TOKEN=$ssoToken")
            }
        }
        val deviceIdCookie = "deviceId=" + CommonConfig.getDeviceId()
        setCookie(cookieManager, deviceIdCookie)
        if (X5LogUtils.enable) {
            Log.i("X5WebViewManager", deviceIdCookie)
        }

        setCookie(cookieManager, "$IS_APP=YES")
        setCookie(cookieManager, "deviceType=ANDROID")
        setCookie(cookieManager, "prdId=" + Cloud.getProductId())
        //H5 的顶部的 top 要填写具体的高度
        setCookie(cookieManager, "$SAFE_PADDING_TOP=${StatusBarStyleUtils.getStatusBarHeightDp(Utils.getContext())}")
        //bottom 给 0 即可
        setCookie(cookieManager, "$SAFE_PADDING_BOTTOM=0")
        // A non-empty forced version wins; null or empty falls back to
        // CommonConfig.getBaseVersion().
        if (!forceWebViewAppVersion.isNullOrEmpty()) {
            setCookie(cookieManager, "$APP_VERSION=${forceWebViewAppVersion}")
        } else {
            setCookie(cookieManager, "$APP_VERSION=${CommonConfig.getBaseVersion()}")
        }
    }

    fun addCookieIntercept(intercept: ICookieIntercept) {
        // There is no duplicate check, so adding the same intercept twice makes it receive every
        // cookie twice.
        cookieIntercepts.add(intercept)
    }

    private fun setCookie(cookieManager: com.tencent.smtt.sdk.CookieManager, value: String) {
        // Each value is one name=value pair; no URL is chosen here, so what is done with the pair
        // is left to each intercept's setCookie.
        for (intercept in cookieIntercepts) {
            intercept.setCookie(cookieManager, value)
        }
    }
}
