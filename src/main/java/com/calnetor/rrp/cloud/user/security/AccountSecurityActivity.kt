/*
 * Shows the user's account security state: whether a mobile number and WeChat are bound and
 * whether a password exists. It also offers entry points to bind, set or reset the password, and
 * deregister. onCreate registers the activity on the event bus and wires the views once, and
 * onResume fetches account info and redraws through refreshBindInfo, which reads UserInfoManager.
 * WeChat binding takes two steps: tapping the status starts OAuth through a routed service, then
 * the ThirdPartyLoginEvent delivered on the main thread carries a code that authBindWeChat sends
 * to the server. Bus registration in onCreate is paired with unregistration in onDestroy.
 */
package com.calnetor.rrp.cloud.user.security

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.common_bus.ThreadMode
import com.calnetor.common_cloud.user.User
import com.calnetor.common_cloud.user.UserInfoManager
import com.calnetor.common_cloud.user.UserManager
import com.calnetor.common_cloud.user.bean.AccountBean
import com.calnetor.common_cloud.user.error.Auth2LoginException
import com.calnetor.common_utils.Utils
import com.calnetor.common_utils.toast.dyToast
import com.calnetor.common_utils.toast.ToastUtils
import com.calnetor.iia.module_common.base.BaseTitleActivity
import com.calnetor.iia.module_common.base.rxjava.observer.NextErrorObserver
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.irr.rrp_api.login.ThirdPartyLoginEvent
import com.calnetor.irr.rrp_api.wechart.IWeChartService
import com.calnetor.rrp.cloud.CalneTorCloud
import com.calnetor.rrp.cloud.R
import com.calnetor.rrp.cloud.user.EProcessType
import com.calnetor.rrp.cloud.utils.CloudTrackHelper

/**
 * 账号安全页面
 */
@Route(path = "/dycloud/account/security")
class AccountSecurityActivity : BaseTitleActivity() {
    private lateinit var bindMobileLayout: ConstraintLayout
    private lateinit var tvMobile: AppCompatTextView
    private lateinit var tvBindStatus: AppCompatTextView

    private lateinit var tvWeChat: AppCompatTextView
    private lateinit var tvWeChatStatus: AppCompatTextView
    private lateinit var btnResetPwd: AppCompatTextView
    private lateinit var clDeregisterLayout: ConstraintLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration must happen before any OAuth tap so that onWeiXinLogin can receive the
        // result event.
        BusManager.getBus().register(this)

        init()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the bind or password pages redraws the screen;
        // onNext ignores the bean and refreshBindInfo reads UserInfoManager instead.
        UserManager.getAccountInfo()
                .compose(RxJavaUtils.observableIoToMain())
                .subscribe(object : NextObserver<AccountBean>() {
                    override fun onNext(t: AccountBean) {
                        refreshBindInfo()
                    }
                })
    }

    override fun getContentLayoutRes(): Int {
        return R.layout.cloud_activity_account_security
    }

    private fun init() {
        // These lookups must finish before refreshBindInfo, which reads every lateinit view; init
        // runs from onCreate, so it always precedes the onResume redraw.
        bindMobileLayout = findViewById(R.id.bindMobileLayout)
        tvWeChatStatus = findViewById(R.id.tvWeChatStatus)
        btnResetPwd = findViewById(R.id.btnResetPwd)
        clDeregisterLayout = findViewById(R.id.clDeregisterLayout)
        tvMobile = findViewById(R.id.tvMobile)
        tvBindStatus = findViewById(R.id.tvBindStatus)
        tvWeChat = findViewById(R.id.tvWeChat)

        // Draws from the state already in UserInfoManager without waiting for the onResume fetch.
        refreshBindInfo()

        bindMobileLayout.setOnClickListener { onBindMobileClicked() }

        tvWeChatStatus.setOnClickListener {
            // The routed service can be null, in which case the tap does nothing; when present,
            // its reply arrives later as a bus event, not as a return value.
            val iWeChatService = ARouter.getInstance().navigation(IWeChartService::class.java)
            iWeChatService?.weiXinOauth(this)
        }

        btnResetPwd.setOnClickListener { onSetPwdClicked() }
        clDeregisterLayout.setOnClickListener {
            // Deregistering requires a bound mobile number, so an unbound user is sent into the
            // bind-mobile flow instead.
            if (UserInfoManager.hasBindMobile()) {
                onDeregisterAccount()
            } else {
                onBindMobileClicked()
            }
        }
    }

    /**
     * 重置密码 或 设置密码
     */
    private fun onSetPwdClicked() {
        //有账号
        if (User.isLogin()) {
            //有绑定手机号，设置或重置密码
            if (UserInfoManager.hasBindMobile()) {
                // With a bound number, the password flow starts at picture verification, tagged
                // SET_PWD and carrying that number.
                ARouter.getInstance()
                        .build("/dycloud/verify/picture")
                        .withString("processType", EProcessType.SET_PWD.name)
                        .withString("phoneNumber", UserInfoManager.getBindMobile())
                        .navigation()
            } else {//无绑定手机号，提示先绑定手机号
                dyToast {
                    text = "请先绑定手机号"
                }
            }
        } else {
            //无账号，弹出通常使用的登录界面
            ARouter.getInstance()
                    .build("/dycloud/mobile/input")
                    .greenChannel()
                    .navigation()
        }
        // Tracked on every tap, whichever branch ran, including the toast-only case.
        CloudTrackHelper.clickAlterPwdTrack()
    }

    @Subscribe(threadMode = ThreadMode.MAIN_THREAD)
    fun onWeiXinLogin(event: ThirdPartyLoginEvent) {
        // The event's user field is passed on as the OAuth code.
        val code = event.user
        authBindWeChat(code)
    }

    private fun refreshBindInfo() {
        // Bound: show the number and "bound" text; unbound: hide the number row.
        val ifBindMobile = UserInfoManager.hasBindMobile()
        if (ifBindMobile) {
            val bindNumber = UserInfoManager.getBindMobile()
            tvMobile.visibility = View.VISIBLE
            tvMobile.text = bindNumber
            tvBindStatus.text = "已绑定"
        } else {
            tvMobile.visibility = View.GONE
            tvBindStatus.text = "未绑定"
        }

        // 更新重置密码/设置密码文案
        if (UserInfoManager.hasPassword()) {
            btnResetPwd.text = "重置密码"
        } else {
            btnResetPwd.text = "设置密码"
        }

        val hasWeChat = UserInfoManager.hasBindWeChat()
        if (hasWeChat) {
            tvWeChat.visibility = View.VISIBLE
            tvWeChat.text = UserInfoManager.getBindWeChat()
            // Once bound, the status view is disabled so another OAuth flow cannot start from it.
            tvWeChatStatus.isEnabled = false
            tvWeChatStatus.text = "已绑定"
        } else {
            tvWeChat.visibility = View.GONE
            tvWeChat.text = ""
            tvWeChatStatus.isEnabled = true
            tvWeChatStatus.text = "+绑定"
            // The theme colour is set only in the unbound branch and only when isRobotFinance is
            // true; the bound branch leaves the text colour unchanged.
            if (CalneTorCloud.isRobotFinance()) {
                tvWeChatStatus.setTextColor(CalneTorCloud.cloudThemeColor)
            }
        }

        // 未登录就把“注销账号”模块隐藏
        clDeregisterLayout.visibility = if (User.isLogin()) View.VISIBLE else View.GONE
    }

    private fun onBindMobileClicked() {
        if (UserInfoManager.hasBindMobile()) {
            // A user who already has a number goes to /dycloud/mobile/bind; an unbound one enters
            // number input tagged BIND_MOBILE, with greenChannel skipping ARouter interceptors.
            ARouter.getInstance().build("/dycloud/mobile/bind").navigation()
        } else {
            ARouter.getInstance()
                    .build("/dycloud/mobile/input")
                    .withString("processType", EProcessType.BIND_MOBILE.name)
                    .greenChannel()
                    .navigation()
        }
    }

    /**
     * 注销账号
     * CalneTorCloud.getDeregisterCheckPath()不为空就用应用提供的注销页面，否则进入默认的注销告知页面
     */
    private fun onDeregisterAccount() {
        val deregisterCheckPath = CalneTorCloud.deregisterCheckPath
        // Both null and an empty path fall back to the default notice page.
        if (!deregisterCheckPath.isNullOrEmpty()) {
            ARouter.getInstance().build(deregisterCheckPath).navigation()
        } else {
            ARouter.getInstance().build("/deregister/notice").navigation()
        }
    }

    // //////////////////////////////////////////////////////////////////
    //
    // 微信绑定
    //
    // //////////////////////////////////////////////////////////////////
    private fun authBindWeChat(code: String) {
        // The progress indicator stays up until onNext or onError hides it, and each path calls
        // hideProgress first.
        showProgress(true, "")
        UserManager.sendAuthLoginRequestV2("wechat_m", code, false)
                .compose(RxJavaUtils.observableIoToMain())
                .compose(bindToLifecycle())
                .subscribe(object : NextErrorObserver<AccountBean>() {
                    override fun onNext(t: AccountBean) {
                        //绑定成功，重新获取
                        hideProgress()
                        dyToast { text = "绑定成功" }
                        // Redraws from UserInfoManager after success, which flips the WeChat row
                        // to its bound state.
                        refreshBindInfo()
                    }

                    override fun onError(e: Throwable) {
                        hideProgress()
                        // Only an Auth2LoginException with errorInfo and errcode "-132" gets the
                        // long "already bound to another account" message. Every other error,
                        // including that exception without errorInfo, shows the generic failure
                        // toast.
                        if (e is Auth2LoginException && e.errorInfo != null) {
                            if (e.errorInfo.errcode == "-132") {
                                ToastUtils.showLongToastSafe(Utils.getContext(),
                                        "此微信号已经绑定其他账户，如需继续绑定，请在PC端解绑该微信号。")
                            } else {
                                dyToast { text = "绑定失败" }
                            }
                        } else {
                            dyToast { text = "绑定失败" }
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the onCreate registration so the bus no longer delivers events to this destroyed
        // activity.
        BusManager.getBus().unregister(this)
    }
}
