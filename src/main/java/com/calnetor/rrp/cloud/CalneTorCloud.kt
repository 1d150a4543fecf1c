/*
 * Holds process-wide settings and the startup sequence for the cloud module, as a singleton whose
 * fields other screens read after init. Both init overloads funnel into initCloud, which records
 * the application and debug flag and initialises Utils in every process. Routing, cloud config,
 * lifecycle callbacks and theme values are set up only in the main process. When the package is
 * "com.calnetor.irobot", the theme fields are switched to the red set. Quick login and the X5 web
 * view are started by separate calls, and they too do their work only in the main process; quick
 * login also sets the enableQuickLogin flag.
 */
package com.calnetor.rrp.cloud

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process

import androidx.core.content.ContextCompat

import cn.jiguang.api.JCoreInterface
import cn.jiguang.verifysdk.api.JVerificationInterface

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common.net.Environment
import com.calnetor.common_cloud.Cloud
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.ModuleCommon
import com.calnetor.iia.module_common.ModuleManager
import com.calnetor.iia.module_common.base.ActivityLifecycle
import com.calnetor.iia.module_common.base.x5webview.X5WebViewManager
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.irr.rrp_api.login.ILoginService
import com.calnetor.rrp.cloud.user.security.AccountSecurityActivity

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object CalneTorCloud {

    private var application: Application? = null

    /** 是否是 com.calnetor.irobot 应用 */
    private var isIRobotApp = false

    private var isDebug: Boolean = false

    /**
     * Set to true by initOneBtnLogin in every process, even when the SDK itself is only
     * initialised in the main process.
     */
    var enableQuickLogin: Boolean = false

    /**
     * These defaults hold unless initCloud runs in the main process for the iRobot package, which
     * overwrites them.
     */
    var cloudThemeColor = Color.parseColor("#3d7dff")
    var cloudThemeColorLink = Color.parseColor("#3d7dff")

    /** 一键登录按钮背景的资源名 */
    var cloudThemeJPushBtn = "cloud_jpush_auth_login_btn_bg"
    /** App logo 路径 */
    var cloudAppLogoPath: String? = null
    /** 勾选状态图标的资源名 */
    var cloudIcRoundChecked = "cloud_ic_round_checked"
    /** 未勾选状态图标的资源名 */
    var cloudIcRoundUnChecked = "cloud_ic_round_unchecked"
    /** 选中的时候，主题颜色发生变化 */
    var cloudThemeSelectColor: Drawable? = null
    /** 选中时，字的颜色 */
    var cloudThemeSelectTextColor: Int = 0
    /** 注销检查的路径 */
    var deregisterCheckPath: String? = null
    /** 用户注销的声明地址 */
    var deregisterNoticeUrl: String? = null
    /** 用户协议 */
    var userAgreementUrl: String? = null
        /**
         * Only initAgreementUrl writes these, so both stay null until it is called.
         */
        private set
    /** 隐私政策 */
    var privacyPolicyUrl: String? = null
        private set

    /** 个人账户安全界面，可替换为其他实现 */
    var accountSecurityActivityClass: Class<out Activity> = AccountSecurityActivity::class.java

    /**
     * 初始化云端Application
     *
     * @param application  应用的主Application
     * @param environment  云端环境
     * @param productId    产品Id
     * @param channelId    渠道Id
     * @param isDebug      是否是Debug模式
     */
    fun init(application: Application, environment: Environment,productId: String, channelId: String?, isDebug: Boolean) {
        // Works out whether this is the main process by matching process names; the second
        // overload lets the caller supply that answer instead.
        initCloud(isAppMainProcess(application), application, environment, productId, channelId, isDebug)
    }

    /**
     * 初始化云端Application
     *
     * @param application  应用的主Application
     * @param environment  云端环境
     * @param productId    产品Id
     * @param channelId    渠道Id
     * @param isDebug      是否是Debug模式
     * @param isMainProcess 是否是主进程
     */
    fun init(application: Application, environment: Environment,productId: String,channelId: String?, isDebug: Boolean, isMainProcess: Boolean) {
        initCloud(isMainProcess, application, environment, productId, channelId, isDebug)
    }

    private fun initCloud(isMainProcess: Boolean, application: Application, environment: Environment,
                          productId: String, channelId: String?, isDebug: Boolean) {
        // Stored in every process, before the main-process check, so the object always has the
        // application and debug flag.
        this.application = application
        this.isDebug = isDebug
        Utils.init(application)

        if (isMainProcess) {
            RxJavaUtils.setErrorHandler()
            if (isDebug) {
                ARouter.openLog()
                ARouter.openDebug()
                ARouter.printStackTrace()
            }
            // Debug logging has to be switched on before ARouter.init, which is why that block
            // comes first.
            ARouter.init(application)
            initConfig(application, environment, productId, channelId, isDebug)
            application.registerActivityLifecycleCallbacks(ActivityLifecycle)

            // Callers read this through isRobotFinance; it stays false in other processes because
            // it is only computed here.
            isIRobotApp = application.packageName == "com.calnetor.irobot"
            if (isIRobotApp) {
                cloudThemeColor = Color.parseColor("#ff4040")
                cloudThemeColorLink = Color.parseColor("#ff4040")
                cloudThemeJPushBtn = "cloud_jpush_auth_login_btn_bg_ff4040"
                cloudIcRoundChecked = "cloud_ic_round_checked_red"
                cloudIcRoundUnChecked = "cloud_ic_round_unchecked"
                cloudThemeSelectColor = ContextCompat.getDrawable(application, R.drawable.cloud_selector_drawable_enable_shape_ff4040_50_ff4040)
                cloudThemeSelectTextColor = ContextCompat.getColor(application, R.color.color_W1)
            } else {
                cloudThemeSelectColor = ContextCompat.getDrawable(application, R.drawable.cloud_selector_drawable_enable_shape_b14_h1)
            }
        }
    }

    /**
     *   初始化极光一键登录
     */
    @JvmOverloads
    fun initOneBtnLogin(application: Context, debugMode: Boolean, isMainProcess: Boolean = isAppMainProcess(application)) {
        enableQuickLogin = true
        if (isMainProcess) {
            JCoreInterface.setWakeEnable(application, false)
            JVerificationInterface.setDebugMode(debugMode)
            JVerificationInterface.init(application)
            // The token prefetch runs half a second later on a global coroutine, so that it starts
            // after the verification SDK init call.
            GlobalScope.launch {
                delay(500L)
                ARouter.getInstance().navigation(ILoginService::class.java).preFetchAuthToken()
            }
        }
    }

    /**
     * 初始化Web
     *
     * @param application 应用的主Application
     */
    @JvmOverloads
    fun initWebView(application: Application, isMainProcess: Boolean = isAppMainProcess(application)) {
        if (isMainProcess) {
            X5WebViewManager.initX5()
        }
    }

    private fun initConfig(application: Application, environment: Environment, productId: String, channelId: String?, isDebug: Boolean) {
        val moduleManager = ModuleManager.INSTANCE
        moduleManager.init(application, environment, isDebug)

        Cloud.setMobileType("1")
        Cloud.setDebug(isDebug)
        Cloud.setAppVersion(CommonConfig.getBaseVersion())
        Cloud.setDeviceId(CommonConfig.getDeviceId())
        Cloud.setPromotionId("0")

        moduleManager.register(ModuleCommon)

        // A non-empty channel id is saved in CommonConfig, and it also decides which product id is
        // sent to Cloud below.
        if (channelId.isNullOrEmpty().not()) {
            CommonConfig.setChannedId(channelId)
        }

        // The productId argument is used only when a channel id is given. For example, productId
        // "12" with channelId null sends "9", and with channelId "abc" sends "12".
        if (channelId.isNullOrEmpty()) {
            Cloud.setProductId("9")
        } else {
            Cloud.setProductId(productId)
        }
    }

    private fun isAppMainProcess(context: Context): Boolean {
        val pid = Process.myPid()
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        if (am.runningAppProcesses != null) {
            var processName = ""
            // Finds the name of the process whose pid matches the current one; if no entry
            // matches, the name stays "" and the result is false.
            for (info in am.runningAppProcesses) {
                if (info.pid == pid) {
                    processName = info.processName
                }
            }
            return context.packageName == processName
        }
        // If the running-process list is null, the process is treated as the main one, so the full
        // initialisation still runs.
        return true
    }

    fun initAgreementUrl(userAgreementUrl: String, privacyPolicyUrl: String) {
        this.userAgreementUrl = userAgreementUrl
        this.privacyPolicyUrl = privacyPolicyUrl
    }

    fun initDeregisterNoticeUrl(noticeUrl: String) {
        deregisterNoticeUrl = noticeUrl
    }

    fun isRobotFinance() = this.isIRobotApp
}
