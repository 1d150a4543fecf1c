/*
 * Shows the account security screen: the bound mobile, password state, WeChat binding and
 * official-account binding, each with an action for binding, changing or deregistering. onCreate
 * sets the content view, registers with the bus and calls init, which wires the click handlers and
 * observes model.isBinding. onResume re-fetches account info and asks the view model to query the
 * official-account binding; both paths redraw the labels. The WeChat OAuth result comes back as a
 * ThirdPartyLoginEvent on the bus and is sent to the server by authBindWeChat. Bus registration in
 * onCreate is paired with unregistration in onDestroy.
 */
package com.calnetor.rf_app_module_mine.setting.security

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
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
import com.calnetor.common_utils.toast.ToastUtils
import com.calnetor.iia.module_common.base.BaseTitleActivity
import com.calnetor.iia.module_common.base.rxjava.observer.NextErrorObserver
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.irr.rrp_api.login.ThirdPartyLoginEvent
import com.calnetor.irr.rrp_api.wechart.IWeChartService
import com.calnetor.rf_app_module_mine.databinding.RfMineActivityAccountSecurityBinding
import com.calnetor.rrp.cloud.CalneTorCloud
import com.calnetor.rrp.cloud.R
import com.calnetor.rrp.cloud.user.EProcessType
import com.calnetor.rrp.cloud.utils.CloudTrackHelper
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

@Route(path = "/rf_mine/activity_security_activity")
class RfMineAccountSecurityActivity : BaseTitleActivity() {

    /**
     * Inflated lazily on first access in onCreate; every later view access reuses this same
     * instance.
     */
    private val binding by lazy { RfMineActivityAccountSecurityBinding.inflate(layoutInflater) }

    /**
     * Scoped to this activity through ViewModelProvider, so the same instance and its isBinding
     * LiveData survive configuration changes.
     */
    private val model: RfMineAccountSecurityViewModel by lazy {
        ViewModelProvider(this).get(RfMineAccountSecurityViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // throttleFirst keeps only the first tap in each 500 ms window, so a quick double tap
        // calls goBack once.
        RxView.clicks(binding.commonTitleBar.leftButton).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
            goBack()
        }
        // Must be registered before the OAuth flow can post its event, or onWeiXinLogin would
        // never run.
        BusManager.getBus().register(this)
        init()
    }

    override fun onResume() {
        super.onResume()
        // Runs on the io scheduler and delivers on main. The labels are then rebuilt from
        // UserInfoManager rather than from accountBean, so until this returns the screen shows
        // what init drew.
        UserManager.getAccountInfo().compose(RxJavaUtils.observableIoToMain() ) .subscribe(object : NextObserver<AccountBean>() {
            override fun onNext(accountBean: AccountBean) {
                refreshBindInfo()
            }
        })
        // Runs on every resume, so returning from the official-account screen updates the label
        // through the isBinding observer.
        model.queryIsBind()
    }

    override fun getContentLayoutRes(): Int {
        return R.layout.cloud_activity_account_security
    }

    private fun init() {
        refreshBindInfo()
        // Tied to this activity's lifecycle, so updates arrive only while it is active.
        model.isBinding.observe(this){
            refreshBindPublicInfo(it)
        }
        binding.bindMobileLayout.setOnClickListener {
            onBindMobileClicked()
        }
        binding.tvWeChatStatus.setOnClickListener {
            // If no IWeChartService is resolved, the safe call skips the OAuth request and the tap
            // does nothing.
            ARouter.getInstance().navigation(IWeChartService::class.java)?.weiXinOauth(this)
        }
        binding.btnResetPwd.setOnClickListener {
            onSetPwdClicked()
        }
        binding.clDeregisterLayout.setOnClickListener {
            // Deregistration needs a bound mobile; without one the tap leads into the mobile
            // binding flow instead.
            if (UserInfoManager.hasBindMobile()) {
                onDeregisterAccount()
            } else {
                onBindMobileClicked()
            }
        }
        binding.tvWeChatPublicStatus.setOnClickListener {
            // Comparing with false makes both null (query not answered yet) and true ignore the
            // tap.
            if(model.isBinding.value == false){
                ARouter.getInstance().build("/rf_mine/activity_rf_mine_wechat").navigation()
            }
        }
    }

    /**
     * The bus calls this on the main thread for each event, and event.user is passed on as the
     * authorization code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_THREAD)
    fun onWeiXinLogin(event: ThirdPartyLoginEvent) {
        authBindWeChat(event.user)
    }

    /**
     * Every label is rewritten from UserInfoManager on each call, so repeated calls are harmless
     * and always reflect its current values.
     */
    private fun refreshBindInfo() {
        if (UserInfoManager.hasBindMobile()) {
            val mobile = UserInfoManager.getBindMobile()
            binding.tvMobile.visibility = View.GONE
            binding.tvBindStatus.text = mobile
        } else {
            binding.tvMobile.visibility = View.GONE
            binding.tvBindStatus.text = "未绑定"
        }

        if (UserInfoManager.hasPassword()) {
            binding.btnResetPwd.text = "重置密码"
        } else {
            binding.btnResetPwd.text = "设置密码"
        }

        if (UserInfoManager.hasBindWeChat()) {
            binding.tvWeChat.visibility = View.VISIBLE
            binding.tvWeChat.text = UserInfoManager.getBindWeChat()
            binding.tvWeChatStatus.isEnabled = false
            binding.tvWeChatStatus.text = "已绑定"
        } else {
            binding.tvWeChat.visibility = View.GONE
            binding.tvWeChat.text = ""
            binding.tvWeChatStatus.isEnabled = true
            binding.tvWeChatStatus.text = "+绑定"
            // The theme colour is set only in the unbound branch, where the view stays enabled for
            // tapping.
            if (CalneTorCloud.isRobotFinance()) {
                binding.tvWeChatStatus.setTextColor(CalneTorCloud.cloudThemeColor)
            }
        }
        // The deregister row is shown only while logged in.
        binding.clDeregisterLayout.visibility = if (User.isLogin()) View.VISIBLE else View.GONE
    }

    private fun refreshBindPublicInfo(isBind: Boolean) {
        if(!isBind){
            binding.tvWeChatPublicStatus.text = "+绑定"
        }else{
            binding.tvWeChatPublicStatus.text = "已绑定"
        }
        // Enabled only while unbound. For example, isBind=true sets the bound label and disables
        // the view, so taps stop.
        binding.tvWeChatPublicStatus.isEnabled = !isBind
    }

    private fun onBindMobileClicked() {
        // A bound mobile goes to the rebind route. Otherwise it goes to the input route with
        // BIND_MOBILE, and greenChannel skips ARouter interceptors.
        if (UserInfoManager.hasBindMobile()) {
            ARouter.getInstance().build("/dycloud/mobile/bind").navigation()
        } else {
            ARouter.getInstance().build("/dycloud/mobile/input")
                    .withString("processType", EProcessType.BIND_MOBILE.name)
                    .greenChannel()
                    .navigation()
        }
    }

    private fun onSetPwdClicked() {
        // Three cases: logged in with a mobile opens picture verification with SET_PWD and the
        // number; logged in without one shows a toast; logged out opens mobile input.
        if (User.isLogin()) {
            if (UserInfoManager.hasBindMobile()) {
                ARouter.getInstance().build("/dycloud/verify/picture")
                        .withString("processType", EProcessType.SET_PWD.name)
                        .withString("phoneNumber", UserInfoManager.getBindMobile())
                        .navigation()
            } else {
                ToastUtils.showShortToast(Utils.getContext(), "请先绑定手机号")
            }
        } else {
            ARouter.getInstance().build("/dycloud/mobile/input")
                    .greenChannel()
                    .navigation()
        }

        // The tracking call fires on every tap, whichever branch ran above.
        CloudTrackHelper.clickAlterPwdTrack()
    }

    private fun onDeregisterAccount() {
        // A configured check route wins; a null or empty value falls back to the default notice
        // route.
        val deregisterCheckPath = CalneTorCloud.deregisterCheckPath
        if (deregisterCheckPath.isNullOrEmpty()) {
            ARouter.getInstance().build("/deregister/notice").navigation()
        } else {
            ARouter.getInstance().build(deregisterCheckPath).navigation()
        }
    }

    private fun authBindWeChat(authnCode: String) {
        // The spinner is shown before the request, and both onNext and onError hide it.
        showProgress(true, "")
        UserManager.sendAuthLoginRequestV2("wechat_m", authnCode, false)
            .compose(RxJavaUtils.observableIoToMain())
            .compose(bindToLifecycle())
            .subscribe(object : NextErrorObserver<AccountBean>() {
                override fun onNext(accountBean: AccountBean) {
                    hideProgress()
                    ToastUtils.showShortToast(Utils.getContext(), "绑定成功")
                    refreshBindInfo()
                }

                // Only an Auth2LoginException whose errorInfo has errcode exactly "-132" gets the
                // long, specific toast. Any other exception, a null errorInfo or any other code
                // shows the short failure toast.
                override fun onError(e: Throwable) {
                    hideProgress()
                    if (e is Auth2LoginException) {
                        val bean = e.errorInfo
                        if (null != bean) {
                            if (bean.errcode == "-132") {
                                ToastUtils.showLongToast(Utils.getContext(), "此微信号已经绑定其他账户，如需继续绑定，请在PC端解绑该微信号。")
                            } else {
                                ToastUtils.showShortToast(Utils.getContext(), "绑定失败")
                            }
                        } else {
                            ToastUtils.showShortToast(Utils.getContext(), "绑定失败")
                        }
                    } else {
                        ToastUtils.showShortToast(Utils.getContext(), "绑定失败")
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the registration in onCreate, so the bus stops delivering login events to this
        // destroyed activity.
        BusManager.getBus().unregister(this)
    }


}
