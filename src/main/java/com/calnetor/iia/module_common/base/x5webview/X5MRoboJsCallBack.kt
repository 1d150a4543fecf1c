/*
 * Turns JS bridge calls from the H5 page in the status view's BaseX5WebView into native actions,
 * and sends results back to the page through a lazily created X5NativeToH5Helper. onJsCall matches
 * each call type against a fixed set of names. Any name it does not match goes to WebViewJsManager
 * with either the page's own callback id or a native callback object. Share data and titles arrive
 * with pageFinished and are kept in fields, and titles are passed on to titleCallBackListener. A
 * login request stores the page's _requestId so doLoginCallBackResult or isJsInterceptRefresh can
 * answer or use it later, and onDestroy tells both the page and the tracking wrapper that the view
 * is going away.
 */
package com.calnetor.iia.module_common.base.x5webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_cloud.user.User
import com.calnetor.common_cloud.user.UserManager
import com.calnetor.common_cloud.user.bean.Oauth2TokenBean
import com.calnetor.common_utils.sys.VibrateHelper
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.ActivityLifecycle
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.base.x5webview.base.BaseX5WebView
import com.calnetor.iia.module_common.base.x5webview.inter.ITitleCallBackListener
import com.calnetor.iia.module_common.manager.windowqueue.BaseWindowHandler
import com.calnetor.iia.module_common.manager.windowqueue.WindowQueueManager
import com.calnetor.iia.module_common.notification.DYNotificationCompat
import com.calnetor.iia.module_common.notification.NotificationDialog
import com.calnetor.iia.module_common.utils.ClipboardUtils
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.iia.module_common.utils.StatusBarStyleUtils
import com.calnetor.irr.rrp_api.ICommonCallBack
import com.calnetor.irr.rrp_api.sales.ISalesService

import io.reactivex.Observable

import androidx.fragment.app.FragmentActivity

import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

/**
 * H5调用Jsbridge回调 各页面方法的统一实现
 */

open class X5MRoboJsCallBack(val statusView: X5StatusWebView) : BaseX5WebView.IJsCallBack, ITitleCallBackListener {
    /**
     * Holds the last non-empty title or subtitle that arrived with pageFinished; an empty value
     * never overwrites it.
     */
    var subTitle: String? = null
    var title: String? = null
    var titleCallBackListener: ITitleCallBackListener? = null
    /**
     * Share fields start empty and change only when a pageFinished payload contains the key, so
     * values from an earlier payload stay if a later one leaves them out.
     */
    var shareTitle = ""
    var shareDesc = ""
    var shareUrl = ""
    var shareImg = ""
    var friendTitle: String? = null
    /**
     * Assigned in init from statusView.webView with !!, so a status view without a web view makes
     * the constructor throw.
     */
    val mWebView: BaseX5WebView
    /**
     * Built on first use around mWebView and shared by the image wrapper, the login answer, the
     * share callback and generic callbacks, so every reply goes to the same page.
     */
    private val nativeToH5Helper: X5NativeToH5Helper? by lazy {
        X5NativeToH5Helper(mWebView)
    }
    /**
     * Created on the first saveToAblum call and reused for later ones.
     */
    var imageWrapper: X5JsCallBackImageWrapper? = null
    /**
     * Created on the first sendWhenPageDestroyed call; if the page never sends one, onDestroy has
     * no tracking wrapper to notify.
     */
    var h5PageTrackWrapper: H5PageTrackWrapper? = null
    /**
     * Looked up through ARouter on first use; when it is null, doShare passes the page's parameter
     * on unchanged.
     */
    private val salesService: ISalesService? by lazy {
        ARouter.getInstance().navigation(ISalesService::class.java)
    }

    /**
     * Call this when the page is torn down, so the H5 side can react before the view goes away.
     */
    fun onDestroy() {
        nativeToH5Helper?.callJsForViewWillDestroy()
        h5PageTrackWrapper?.onH5Destroyed()
    }

    /**
     * Set at construction. pageFinished reports the elapsed time, so a callback created at 1000 ms
     * that gets pageFinished at 3500 ms reports 2500; other calls pass it as startTime.
     */
    var startLoadUrlTs = System.currentTimeMillis()

    private var isLoginDialog = false

    init {
        mWebView = statusView.webView!!
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    fun setLoginDialogMode(isDialog: Boolean): X5MRoboJsCallBack {
        isLoginDialog = isDialog
        return this
    }

    /**
     * Matching is exact and case-sensitive, and the first branch that matches handles the call;
     * anything unmatched goes to onOtherJsCallBack.
     */
    override fun onJsCall(callbackType: String, param: String?, callBackId: String?) {
        getX5WebView()?.log("onJsCall callType:$callbackType param:$param", "Js")
        if ("pageFinished" == callbackType) {
            // Share fields and titles are stored before the load time is reported, so the manager
            // already sees the page's current values.
            onPageFinished(param)
            WebViewJsManager.onJsCallNative(this, mWebView.context,
                    callbackType,
                    param,
                    (System.currentTimeMillis() - startLoadUrlTs),
                    mWebView.url)
            getX5WebView()?.logTime("onJsCall pageFinished")
        } else if ("hideWaitingView" == callbackType) {
            statusView.hideLoading()
            getX5WebView()?.logTime("onJsCall hideWaitingView")
        } else if ("share" == callbackType) {
            // A share call without a parameter is ignored.
            if (param != null) {
                doShare(param, callbackType)
            }
        } else if ("back" == callbackType) {
            onBack(param)
        } else if ("openInBrowser" == callbackType) {
            onOpenBrowser(param)
        } else if ("needLogin" == callbackType) {
            doLogin(param)
        } else if ("setStateBarColor" == callbackType) {
            doSetStateBarColor(param)
        } else if ("openSystemPush" == callbackType) {
            doOpenSystemPush()
        } else if ("clipboard" == callbackType) {
            // Empty or null text is not copied and shows no toast.
            if (param != null && param.isNotEmpty()) {
                ClipboardUtils.copyToClipboard(mWebView.context, param)
                Toast.makeText(mWebView.context, "已复制到剪贴板", Toast.LENGTH_SHORT).show()
            }
        } else if ("saveToAblum" == callbackType) {
            if (imageWrapper == null) {
                imageWrapper = X5JsCallBackImageWrapper(mWebView, nativeToH5Helper)
            }
            imageWrapper?.doSaveToAblum(param)
        } else if ("shake" == callbackType) {
            // Vibrates for 100 ms.
            VibrateHelper.simpleVibrate(mWebView.context, 100L)
        } else if ("sendWhenPageDestroyed" == callbackType) {
            if (h5PageTrackWrapper == null) {
                h5PageTrackWrapper = H5PageTrackWrapper()
            }
            h5PageTrackWrapper?.onReceivedTrackInfo(param)
        } else if ("webLoadError" == callbackType) {
            var ms = statusView as X5StatusWebView
            ms.onReceivedError()
        } else {
            onOtherJsCallBack(callbackType, param, callBackId)
        }
    }

    private fun getX5WebView(): BaseX5WebView? {
        return mWebView
    }

    /**
     * Uses a native ICommonCallBack only when X5WebViewManager.needJsCallBack is set and the page
     * gave no callback id. Otherwise it passes callBackId on as it is, even if it is null or
     * empty.
     */
    private fun onOtherJsCallBack(callbackType: String?, param: String?, callBackId: String?) {
        val params = JSONObject()
        params.put("startTime", startLoadUrlTs)

        val callback = if (X5WebViewManager.needJsCallBack && (callBackId == null || callBackId.isEmpty())) {
            object : ICommonCallBack {
                override fun onCallBack(success: Any?, result: Any?) {
                    try {
                        // The native callback treats success as the H5 callback id and replies
                        // only when it is a String.
                        if (success != null && success is String) {
                            nativeToH5Helper?.let {
                                if (result != null) {
                                    it.nativeCallback(success, result)
                                } else {
                                    // A null result is sent to the page as an empty JSON object,
                                    // so the page always gets an object.
                                    it.nativeCallback(success, JSONObject("{}"))
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Errors while replying are printed and not passed on to the manager.
                        e.printStackTrace()
                    }
                }
            }
        } else {
            callBackId
        }
        WebViewJsManager.onJsCallNative(this, mWebView.context,
                callbackType ?: "",
                param,
                callback,
                params)
    }

    /**
     * Opens the url key from the JSON in an external VIEW intent; if the key is missing, nothing
     * happens, and any parsing or start failure is only printed.
     */
    open fun onOpenBrowser(param: String?) {
        if (param != null) {
            val json: JSONObject
            try {
                json = JSONObject(param)
                if (json.has("url")) {
                    val url = json.getString("url")
                    val uri = Uri.parse(url)
                    val intent = Intent(
                            "android.intent.action.VIEW",
                            uri
                    )
                    mWebView.context.startActivity(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Finishes the current screen first, using the last tracked activity when the web view's
     * context is not an Activity, and then routes to the url if one is given. The string
     * "undefined" is skipped because the page may send it when no url was set.
     */
    open fun onBack(param: String?) {
        if (mWebView.context is Activity) {
            (mWebView.context as Activity).finish()
        } else {
            ActivityLifecycle.getLastActivity()?.finish()
        }
        try {
            if (param != null) {
                val json = JSONObject(param)
                if (json.has("url")) {
                    val url = json.getString("url")
                    if (!TextUtils.isEmpty(url) && "undefined" != url) {
                        ARouter.getInstance().build(Uri.parse(url)).navigation()
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Empty means no login request from the page is waiting for an answer.
     */
    private var loginRequestId = ""

    /**
     * A JSONException in any key stops the remaining keys from being read. Invalid JSON therefore
     * changes nothing, and an empty title or subTitle leaves the earlier value and does not notify
     * the listener.
     */
    protected open fun onPageFinished(param: String?) {
        try {
            if (param != null) {
                val json = JSONObject(param)
                if (json.has("shareTitle")) {
                    shareTitle = json.optString("shareTitle")
                }
                if (json.has("friendTitle")) {
                    friendTitle = json.optString("friendTitle")
                }
                if (json.has("shareDesc")) {
                    shareDesc = json.optString("shareDesc")
                }
                if (json.has("shareUrl")) {
                    shareUrl = json.optString("shareUrl")
                }
                if (json.has("shareImg")) {
                    shareImg = json.optString("shareImg")
                }

                if (json.has("title")) {
                    val title = json.getString("title").takeIf { it.isNotEmpty() }
                    title?.let {
                        this.title = it
                        onSetTitle(it)
                    }
                }

                if (json.has("subTitle")) {
                    val subTitle = json.getString("subTitle").takeIf { it.isNotEmpty() }
                    subTitle?.let {
                        this.subTitle = it
                        onSetSubTitle(it)
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * A color value of 0 makes the status bar light and any other integer makes it dark. A value
     * that is not an integer throws a JSONException, which is printed, and a context that is not
     * an Activity is ignored.
     */
    private fun doSetStateBarColor(param: String?) {
        if (param == null) return
        try {
            val json = JSONObject(param)
            if (json.has("color")) {
                if (mWebView.context is Activity) {
                    val color = json.getInt("color")
                    if (color == 0) {
                        StatusBarStyleUtils.setStatusBarStyleToLight((mWebView.context as Activity))
                    } else {
                        StatusBarStyleUtils.setStatusBarStyleToDark((mWebView.context as Activity))
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * If the user is logged in, only the token is refreshed and the result is dropped. Otherwise
     * the login page opens as a dialog for the robot app or in dialog mode. The request id is
     * recorded, and if the payload has no _requestId the earlier id stays.
     */
    private fun doLogin(param: String?) {
        try {
            if (User.isLogin()) {
                //已登录时刷新Token
                val observer = object : NextObserver<Oauth2TokenBean>() {
                    override fun onNext(t: Oauth2TokenBean) {

                    }
                }
                UserManager.getRefreshTokenObservable("js Login")
                        .compose(RxJavaUtils.observableIoToMain<Oauth2TokenBean>())
                        .subscribe(observer)
            } else {
                if (mCanShowLogin) {
                    val postcard = ARouter.getInstance().build("/dycloud/mobile/input")
                    //robo 使用 dialog 形式打开
                    if (CommonConfig.isIRobotApp() || isLoginDialog) {
                        postcard.withBoolean("useDialog", true)
                    }
                    postcard.navigation()
                    if (param != null) {
                        val json = JSONObject(param)
                        if (json.has("_requestId")) {
                            loginRequestId = json.getString("_requestId")
                        }
                    }
                    //登录页面2秒之内不能重复打开
                    mCanShowLogin = false
                    // The gate opens again after 2000 ms. A needLogin call inside that window does
                    // nothing and does not store its request id.
                    Observable.timer(2000, TimeUnit.MILLISECONDS)
                            .subscribe(object : NextObserver<Long>() {
                                override fun onNext(t: Long) {
                                    mCanShowLogin = true
                                }
                            })
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the current login state to the waiting request. The id is cleared only when isJsCall
     * is true, so a false call leaves it for a later answer.
     */
    fun doLoginCallBackResult(isJsCall: Boolean) {
        if (loginRequestId.isNotEmpty()) {
            nativeToH5Helper?.nativeCallback(loginRequestId, User.isLogin())
        }
        if (isJsCall)
            loginRequestId = ""
    }

    /**
     * Takes the waiting request id and clears it. The result is true only if a login request was
     * waiting, so a second call returns false.
     */
    fun isJsInterceptRefresh(): Boolean {
        val intercept = loginRequestId
        loginRequestId = ""
        return intercept.isNotEmpty()
    }

    /**
     * Gate set to false by doLogin and set back to true by the timer.
     */
    private var mCanShowLogin = true

    /**
     * When notifications are off, a queued window handler shows NotificationDialog on a
     * FragmentActivity and finishes the handler when the dialog is dismissed. When they are on,
     * the H5 function gets "true" right away.
     */
    private fun doOpenSystemPush() {
        if (!DYNotificationCompat.isNotificationEnabled(mWebView.context)) {
            WindowQueueManager.instance().pushHandler(object :
                    BaseWindowHandler() {
                override fun onShow(activity: Activity) {
                    if (activity is FragmentActivity) {
                        val dialog = NotificationDialog()
                        dialog.setOnDismissListener {
                            finishHandler()
                        }
                        dialog.show(activity.supportFragmentManager)
                    }
                }
            }, false)
        } else {
            nativeToH5Helper?.callH5("window._roboApp.nativeSystemPushAccessCallBack", "true")
        }
    }

    /**
     * The sales service may change the payload before it goes to the manager. The callback expects
     * a Boolean success and a String callback id, and it forwards that Boolean only when the id is
     * not empty.
     */
    open fun doShare(param: String, callType: String) {
        val sharedParam = salesService?.onShareIntercept(param) ?: param
        WebViewJsManager.onJsCallNative(this, mWebView.context,
                callType,
                sharedParam,
                object : ICommonCallBack {
                    override fun onCallBack(success: Any?, result: Any?) {
                        if (success != null && result != null && success is Boolean && result is String) {
                            if (success) {
                                if (result.isNotEmpty()) {
                                    nativeToH5Helper?.nativeCallbackBoolean(result, true)
                                }
                            } else {
                                if (result.isNotEmpty()) {
                                    nativeToH5Helper?.nativeCallbackBoolean(result, false)
                                }
                            }
                        }
                    }
                },
                null)
    }

    protected open fun onShare(title: String, desc: String, url: String) {

    }

    /**
     * With no titleCallBackListener set, title changes are dropped, although the fields above
     * still hold them.
     */
    override fun onSetTitle(title: String) {
        titleCallBackListener?.onSetTitle(title)
    }

    override fun onSetSubTitle(subTitle: String) {
        titleCallBackListener?.onSetSubTitle(subTitle)
    }
}
