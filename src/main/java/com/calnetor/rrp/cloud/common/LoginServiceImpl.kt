/*
 * Implements the routed ILoginService on top of the JVerification one-tap phone login SDK. init
 * stores the Context and must run first, because every SDK call below reads it. doPreLogin and
 * preFetchAuthToken run number prefetch and record whether one-tap login is usable in
 * networkAuthEnable; lastPreLoginTs throttles doPreLogin to one prefetch per 10 minutes.
 * jpushAuthLogin and jpushLoginByDialog install a full-screen or dialog UI config and then share
 * doAuthLogin. Its callback turns SDK result codes into toasts, flag changes, tracking and the
 * server login. checkLoginStatus reads the shared flags these paths update.
 */
package com.calnetor.rrp.cloud.common

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings
import cn.jiguang.verifysdk.api.PrivacyBean

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_bus.BusManager
import com.calnetor.common_cloud.user.User
import com.calnetor.common_cloud.user.UserManager
import com.calnetor.common_utils.Utils
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.common_utils.sys.ScreenUtils.dp2px
import com.calnetor.common_utils.sys.ScreenUtils.px2dp
import com.calnetor.common_utils.toast.ToastDsl
import com.calnetor.common_utils.toast.ToastUtils
import com.calnetor.iia.module_common.manager.time.IiaTimeManager
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.irr.rrp_api.login.ILoginService
import com.calnetor.rrp.cloud.CalneTorCloud
import com.calnetor.rrp.cloud.R
import com.calnetor.rrp.cloud.user.common.view.UserRelativeTopView
import com.calnetor.rrp.cloud.utils.CloudTrackHelper

import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * 登录服务
 */
@Route(path = "/dycloud/login/service")
class LoginServiceImpl : ILoginService {
    /**
     * Declared lateinit, so calling doPreLogin, preFetchAuthToken, doAuthLogin or either config
     * builder before init throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    /**
     * When already true, a 6000 result only hides the dialog and sends no second server login.
     * Every non-6000 result resets it to false.
     */
    internal var isJpushAuthLogin = false
    /**
     * In this file it is only read, by the full-screen back listener, to choose which cancel
     * reason is tracked.
     */
    internal var isAgreePrivacy = true
    /**
     * Server-time milliseconds of the last prefetch. Starting at 0 lets the first doPreLogin pass
     * the 10-minute gate.
     */
    private var lastPreLoginTs = 0L
    /**
     * Starts true. A prefetch sets it to whether the code was 7000, and auth failures other than
     * 6002 clear it. Only a later successful prefetch sets it true again.
     */
    private var networkAuthEnable = true
    /**
     * Built on the first doAuthLogin and reused afterwards. The page closes automatically, times
     * out after 10000 ms, and page events go to a handler holding this service.
     */
    private val authSettings : LoginSettings by lazy {
        LoginSettings().apply {
            setAutoFinish(true)
            setTimeout(10000)
            setAuthPageEventListener(AuthPageEventHandler(this@LoginServiceImpl))
        }
    }

    override fun init(context: Context) {
        // Stored for later SDK calls and view construction. The per-call context parameters of the
        // login methods are not used.
        this.context = context
        //subscribe other modules
        BusManager.getBus().register(this)
    }

    /**
     * True only when one-tap is still enabled and the one-tap flag is clear. For example, a failed
     * prefetch (code other than 7000) makes this false until a later prefetch succeeds.
     */
    override fun checkLoginStatus(): Boolean {
        return networkAuthEnable && !isJpushAuthLogin
    }

    /**
     * 预取号逻辑处理
     *
     * 结果通过 block 回调
     */
    override fun doPreLogin(block: (Boolean) -> Unit) {
        // Uses the server clock rather than the device clock for the throttle window.
        val nowTs = IiaTimeManager.getServerTimeStamp()
        // 每 10 分钟 预取号一次
        if (nowTs - lastPreLoginTs > TimeUnit.MINUTES.toMillis(10)) {
            // The cache is cleared whenever the window has passed, even for a user who is already
            // logged in.
            JVerificationInterface.clearPreLoginCache()
            if (!User.isLogin()) {
                // Prefetch with a 10 * 1000 ms timeout, only for users who are not logged in. When
                // throttled or logged in, block is never invoked.
                JVerificationInterface.preLogin(context, 10 * 1000) { code, message ->
                    networkAuthEnable = code == 7000
                    // The caller gets the same boolean just stored in networkAuthEnable.
                    block.invoke(code == 7000)
                    if (networkAuthEnable) {
                        CloudTrackHelper.clickJPushPreLoginTrack(1, "预取号成功")
                    } else {
                        CloudTrackHelper.clickJPushPreLoginTrack(0, "code:$code message：$message")
                    }
                }
            }
            // The stamp is set when the request is sent, not when it finishes. A failed prefetch
            // at time t still makes a call at t + 5 min skip.
            lastPreLoginTs = nowTs
        }
    }

    /**
     * 移动认证 全屏登录界面
     */
    override fun jpushAuthLogin(context: Context) {
        // Installs the full-screen layout before auth, so the page that opens uses it.
        JVerificationInterface.setCustomUIWithConfig(authPageConfig())
        doAuthLogin()
    }

    /**
     * 移动认证 对话框登录界面
     */
    override fun jpushLoginByDialog(context: Context) {
        // Same flow as jpushAuthLogin, but with the pop-up layout.
        JVerificationInterface.setCustomUIWithConfig(authDialogUIConfig())
        doAuthLogin()
    }

    override fun clearPreLoginCache() {
        JVerificationInterface.clearPreLoginCache()
    }

    /**
     * Shared auth step. The prefetch cache is cleared before loginAuth starts.
     */
    private fun doAuthLogin() {
        JVerificationInterface.clearPreLoginCache()
        // The callback runs three passes in order: code-specific failure handling, the success
        // branch, then common failure cleanup. The extra payload is tracked for every code.
        JVerificationInterface.loginAuth(context, authSettings) { code, message, extra ->
            if (code != 6000) {
                when (code) {
                    6006 -> {
                        //授权超时，请重新尝试授权
                        val dsl = ToastDsl()
                        dsl.text = "授权超时，请重新尝试授权"
                        // ToastDsl has only text set here, so the context falls back to
                        // Utils.getContext() and the text branch is the one taken.
                        val con = dsl.con ?: Utils.getContext()
                        val text = dsl.text
                        val res = dsl.res
                        if (!text.isNullOrEmpty()) {
                            ToastUtils.showShortToastSafe(con, text)
                        } else if (res != -1) {
                            ToastUtils.showShortToastSafe(con, res)
                        }
                        // A timeout also drops the prefetch cache, so the next attempt does not
                        // reuse it.
                        JVerificationInterface.clearPreLoginCache()
                    }
                    6004 -> {
                        // "正在登录中，稍后再试"
                        val dsl = ToastDsl()
                        dsl.text = "正在登录中，稍后再试"
                        val con = dsl.con ?: Utils.getContext()
                        val text = dsl.text
                        val res = dsl.res
                        if (!text.isNullOrEmpty()) {
                            ToastUtils.showShortToastSafe(con, text)
                        } else if (res != -1) {
                            ToastUtils.showShortToastSafe(con, res)
                        }
                        // For 6004 the toast is shown and the auth page is closed.
                        JVerificationInterface.dismissLoginAuthActivity()
                    }
                    6001 -> {
                        // 当前网络环境不支持认证
                        networkAuthEnable = false
                    }
                    else -> {
                        // 6002 is excluded, matching the cancel case skipped in the error report
                        // below. Any other unlisted failure code disables one-tap for later
                        // checkLoginStatus calls.
                        if (code != 6002) { //其他失败场景
                            networkAuthEnable = false
                        }
                    }
                }
            }
            when (code) {
                6000 -> {
                    // 获取Token成功
                    if (!isJpushAuthLogin) {
                        // message carries the token on 6000. It is sent to the server with work on
                        // the IO thread, and AuthLoginObserver handles the result on the main
                        // thread.
                        UserManager.sendJPushAuthLogin(message)
                                .compose(RxJavaUtils.observableIoToMain())
                                .subscribe(AuthLoginObserver(this))
                    } else {
                        hideDialog()
                    }
                }
            }

            if (code != 6000) { // 非获取Token成功
                // Every failure hides the loading dialog and clears the one-tap flag before
                // reporting.
                hideDialog()
                isJpushAuthLogin = false
                // 上报授权登录错误日志
                if (code != 6002) // 用户取消授权登录的不在这里上报
                    CloudTrackHelper.jpushAuthLoginResultTrack(0, "极光接口报错，错误代码:$code，错误描述：$message")
            }
            // Tracked for both success and failure.
            CloudTrackHelper.clickJPushAuthLoginTrack(extra)
        }
    }

    /**
     * Builds the full-screen page. Number, slogan, privacy line and login button are stacked by
     * fixed Y offsets (213, 247, 291, 350). The privacy box starts unchecked. Custom views add a
     * top bar, a centred logo and an "other login" link.
     */
    @SuppressLint("InflateParams")
    private fun authPageConfig(): JVerifyUIConfig {
        val privacyList = ArrayList<PrivacyBean>()
        CalneTorCloud.apply {
            privacyList.add(PrivacyBean("通联数据用户协议", userAgreementUrl, "，"))
            privacyList.add(PrivacyBean("隐私政策", privacyPolicyUrl, "，"))
        }
        val uiConfig = JVerifyUIConfig.Builder().apply {
            setStatusBarDarkMode(true)
                    .setStatusBarColorWithNav(true)
                    .setNavHidden(true)
                    .setNavColor(Color.rgb(0xD0, 0xEB, 0xFF))

                    .setLogoHidden(true)
                    .setNumberColor(Color.rgb(0x0D, 0x0D, 0x0D))
                    .setNumberSize(26)
                    .setNumFieldOffsetY(213)
                    .setNumberTextBold(true)

                    .setSloganTextColor(Color.rgb(0xA5, 0xA5, 0xA5))
                    .setSloganTextSize(12)
                    .setSloganOffsetY(247)

                    .setLogBtnText("本机号码一键登录")
                    .setLogBtnTextSize(17)
                    .setLogBtnTextColor(Color.WHITE)
                    .setLogBtnWidth(260)
                    .setLogBtnHeight(46)
                    .setLogBtnOffsetY(350)
                    .setNeedCloseAnim(false)
                    .setLogBtnImgPath(CalneTorCloud.cloudThemeJPushBtn)

                    .setPrivacyNameAndUrlBeanList(privacyList)
                    .setAppPrivacyColor(Color.rgb(0x2B, 0x2B, 0x2B), CalneTorCloud.cloudThemeColor)
                    .setPrivacyState(false)
                    .enableHintToast(true, null)
                    .setPrivacyTopOffsetY(291)
                    .setPrivacyOffsetX(28)
                    .setPrivacyTextSize(12)
                    .setUncheckedImgPath(CalneTorCloud.cloudIcRoundUnChecked)
                    .setCheckedImgPath(CalneTorCloud.cloudIcRoundChecked)
                    .setPrivacyCheckboxSize(14)
                    .setPrivacyStatusBarColorWithNav(true)
                    .setPrivacyNavColor(CalneTorCloud.cloudThemeColor)
                    .addCustomView(UserRelativeTopView(context).apply {
                        // The top bar gets a blank subtitle, no top margin, and a back handler
                        // that closes the auth page.
                        setSubtext(" ")
                        dismissBackTopMargin()
                        setOnBackListener {
                            JVerificationInterface.dismissLoginAuthActivity()
                            // The tracked cancel reason depends on isAgreePrivacy: not agreed
                            // versus a plain back press.
                            if (!isAgreePrivacy) {
                                CloudTrackHelper.jpushAuthLoginResultTrack(0, "未同意隐私条款取消")
                            } else {
                                CloudTrackHelper.jpushAuthLoginResultTrack(0, "用户点击返回取消")
                            }
                        }
                        layoutParams = RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    }, false, null)
                    .addCustomView(ImageView(context).apply {
                        // The logo is 80 dp square, 106 dp from the top and horizontally centred.
                        val wh = dp2px(80f)
                        layoutParams = RelativeLayout.LayoutParams(wh, wh).apply {
                            setMargins(0, dp2px(106f), 0, 0)
                            addRule(RelativeLayout.CENTER_HORIZONTAL)
                        }
                        try {
                            // The drawable is looked up by the name in cloudAppLogoPath inside
                            // this app's package. Any exception is printed and the image is left
                            // unset.
                            setImageResource(resources.getIdentifier(CalneTorCloud.cloudAppLogoPath, "drawable", context.packageName))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }, false, null)
                    .addCustomView(TextView(context).apply {
                        text = "其他方式登录"
                        textSize = 16f
                        setTextColor(Color.rgb(0x67, 0x67, 0x67))
                        layoutParams = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                            // Sits 440 dp from the top, below the login button at offset 350.
                            // Clicking it routes to the mobile input page with greenChannel and
                            // tracks the switch.
                            setMargins(0, dp2px(440f), 0, 0)
                            addRule(RelativeLayout.CENTER_HORIZONTAL)
                        }
                    }, true) { _, _ ->
                        ARouter.getInstance().build("/dycloud/mobile/input")
                                .greenChannel()
                                .navigation()
                        CloudTrackHelper.jpushAuthLoginResultTrack(0, "跳转普通登录")
                    }
        }
        return uiConfig.build()
    }

    private fun authDialogUIConfig(): JVerifyUIConfig {
        // Dialog width is 83% of the screen width, converted from px to dp and truncated. For
        // example, a 1080 px screen passes 896.4 px to px2dp.
        val popUpWidth = px2dp(ScreenUtils.getScreenWidth(context) * 0.83f).toInt()
        val privacyList = ArrayList<PrivacyBean>()
        CalneTorCloud.apply {
            // Same two privacy links as the full-screen page, but with a different link colour.
            privacyList.add(PrivacyBean("通联数据用户协议", userAgreementUrl, "，"))
            privacyList.add(PrivacyBean("隐私政策", privacyPolicyUrl, "，"))
        }
        val uiConfig = JVerifyUIConfig.Builder().apply {
            // Pop-up of width popUpWidth and 350 in the second slot. The number, button and
            // privacy rows use offsets 95, 220 and 156.
            setDialogTheme(popUpWidth, 350, 0, 0, false)
                    .setNumberSize(26)
                    .setNumFieldOffsetY(95)
                    .setNumberTextBold(true)
                    .setNeedCloseAnim(false)
                    .setNumberColor(Color.rgb(0x0D, 0x0D, 0x0D))
                    .setLogoHidden(true)
                    .setSloganHidden(true)
                    .setLogBtnText("本机号码一键登录")
                    .setLogBtnTextSize(17)
                    .setLogBtnTextColor(Color.WHITE)
                    .setLogBtnWidth(260)
                    .setLogBtnHeight(46)
                    .setLogBtnOffsetY(220)
                    .setLogBtnImgPath(CalneTorCloud.cloudThemeJPushBtn)
                    .setPrivacyNameAndUrlBeanList(privacyList)
                    .setAppPrivacyColor(Color.rgb(0x2B, 0x2B, 0x2B), CalneTorCloud.cloudThemeColorLink)
                    .setPrivacyTextSize(12)
                    .setUncheckedImgPath(CalneTorCloud.cloudIcRoundUnChecked)
                    .setCheckedImgPath(CalneTorCloud.cloudIcRoundChecked)
                    .setPrivacyCheckboxSize(14)
                    .setPrivacyTopOffsetY(156)
                    .setPrivacyOffsetX(20)
                    .setPrivacyState(false)
                    .enableHintToast(true, null)
                    .addCustomView(ImageView(context).apply {
                        //导航栏背景图
                        setImageResource(R.drawable.cloud_ic_login_bg)
                        // The header image is 95 dp tall, full width, and stretched with FIT_XY.
                        val navBarHeight = dp2px(95f)
                        layoutParams = RelativeLayout.LayoutParams(MATCH_PARENT, navBarHeight)
                        scaleType = ImageView.ScaleType.FIT_XY
                    }, false) { _, _ -> }
                    .addCustomView(TextView(context).apply {
                        //更改标题文案
                        text = "注册/登录解锁更多精彩内容"
                        textSize = 18f
                        typeface = Typeface.DEFAULT_BOLD
                        setTextColor(CalneTorCloud.cloudThemeColor)
                        layoutParams = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                            // The title is placed 50 dp from the top, centred over the header
                            // image.
                            setMargins(0, dp2px(50f), 0, 0)
                            addRule(RelativeLayout.CENTER_HORIZONTAL)
                        }
                    }, false) { _, _ -> }
                    .addCustomView(ImageView(context).apply {
                        //自定义关闭按钮
                        setImageResource(R.drawable.common_ic_page_close_btn_light)
                        // Adds 10 dp padding on every side of the right-aligned close icon. Its
                        // click listener is empty.
                        val margin = dp2px(10f)
                        setPadding(margin, margin, margin, margin)
                        layoutParams = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                            addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                        }
                    }, true) { _, _ -> }
                    .addCustomView(TextView(context).apply {
                        //自定义其他方式登录按钮
                        text = "其他方式登录"
                        textSize = 14f
                        setTextColor(Color.rgb(0x67, 0x67, 0x67))
                        layoutParams = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                            // Pinned 45 dp above the bottom and centred. The click behaviour
                            // matches the full-screen link.
                            setMargins(0, 0, 0, dp2px(45f))
                            addRule(RelativeLayout.CENTER_HORIZONTAL)
                            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        }
                    }, true) { _, _ ->
                        ARouter.getInstance().build("/dycloud/mobile/input")
                                .greenChannel()
                                .navigation()
                        CloudTrackHelper.jpushAuthLoginResultTrack(0, "跳转普通登录")
                    }
        }
        return uiConfig.build()
    }

    /**
     * Shows the global "logging in" dialog with the SDK auth activity class name. It is internal
     * so other classes in the module can drive it.
     */
    internal fun showDialog() {
        GlobalDialog.show("登录中...", "com.cmic.sso.sdk.activity.LoginAuthActivity")
    }

    /**
     * Called on every failure and on a repeated 6000 result.
     */
    internal fun hideDialog() {
        GlobalDialog.hide()
    }

    /**
     * Unthrottled prefetch. It stamps lastPreLoginTs first, so a doPreLogin within the next 10
     * minutes skips. Unlike doPreLogin, it neither clears the cache nor reports to a caller.
     */
    override fun preFetchAuthToken() {
        lastPreLoginTs = IiaTimeManager.getServerTimeStamp()
        if (!User.isLogin()) {
            JVerificationInterface.preLogin(context, 10 * 1000) { code, message ->
                networkAuthEnable = code == 7000
                // Only networkAuthEnable and tracking record the outcome.
                if (code != 7000) {
                    CloudTrackHelper.clickJPushPreLoginTrack(0, "code:$code message：$message")
                } else {
                    CloudTrackHelper.clickJPushPreLoginTrack(1, "预取号成功")
                }
            }
        }
    }
}
