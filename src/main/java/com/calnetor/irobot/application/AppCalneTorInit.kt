/*
 * Configures the cloud account layer synchronously and then, on an RxJava computation thread,
 * registers the feature modules and starts the app-wide managers; nothing happens unless
 * isMainThread is true. The constructor calls initCalneTorCloud first, so channel, privacy flag,
 * agreement URLs and bind helper are set before the background work is scheduled. Because the
 * heavy part is delivered through observeOn, the constructor returns before initModules and the
 * managers have run.
 */
package com.calnetor.irobot.application

import android.app.Application
import android.graphics.Color

import com.calnetor.common.net.Environment
import com.calnetor.common_chart_v2.CommonChart
import com.calnetor.common_cloud.Cloud
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.ModuleCommon
import com.calnetor.iia.module_common.ModuleManager
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.base.x5webview.RedirectUrlManager
import com.calnetor.iia.module_common.base.x5webview.WebViewJsManager
import com.calnetor.iia.module_common.privacy.AppPrivacyManager
import com.calnetor.iia.servicestock.ServiceStock
import com.calnetor.irobot.AppTrackHandler
import com.calnetor.irobot.AppUserInfoManager
import com.calnetor.irobot.RfUpdateDialogActivity
import com.calnetor.irobot.common.RobotCommon
import com.calnetor.irobot.common.RobotUserCommon
import com.calnetor.irobot.common.fundtrade.daguang.DgCouponManger
import com.calnetor.irobot.common.fundtrade.tonghua.TongHuaJsCallBack
import com.calnetor.irobot.common.manager.FamousQuotationManager
import com.calnetor.irobot.common.manager.FundNavigationManager
import com.calnetor.irobot.common.manager.activity.IRobotActivityManager
import com.calnetor.irobot.common.manager.person.PersonInfoManager
import com.calnetor.modulehighpoint.common.bean.WMS
import com.calnetor.modulehighpoint.utils.HighPointManager
import com.calnetor.rf_app_module_fund.RfComb
import com.calnetor.rf_app_module_home.RfHome
import com.calnetor.rf_app_module_mine.setting.security.RfMineAccountSecurityActivity
import com.calnetor.rf_app_module_selffund.RfSelfFund
import com.calnetor.rfactivity.RfActivity
import com.calnetor.rrp.cloud.CalneTorCloud

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * 数聚相关配置初始化
 */
class AppCalneTorInit(
        private val app: Application,

        /**
         *  是否在主线程进行
         */
        private val isMainThread: Boolean,
        private val environment: Environment,
        private val channel: String,
        private val productId: String
) {

    init {
        if (isMainThread) {
            initCalneTorCloud()
            aSyncInit()
        }
    }

    private fun aSyncInit() {
        // Observable.just emits on the calling thread, but observeOn moves the onNext below onto a
        // computation thread; the emitted value is this instance and is not used.
        Observable.just(this)
                .observeOn(Schedulers.computation())
                .subscribe(object : NextObserver<AppCalneTorInit>() {
                    // Within this callback the modules are registered first, then tracking, user
                    // info and the other managers are started one after another on the same
                    // background thread.
                    override fun onNext(data: AppCalneTorInit) {
                        initModules()
                        AppTrackHandler.init()
                        AppUserInfoManager.init()
                        PersonInfoManager.getInstance().init()
                        FamousQuotationManager.instance.init(app)
                        FundNavigationManager.init()
                        IRobotActivityManager.init()
                        HighPointManager.getInstance().initPlatform(WMS())
                        // Links the route path to a layout resource id passed as a raw integer.
                        HighPointManager.getInstance().addLayout("/highend/main_real", 2131558701)
                        DgCouponManger.getInstance().init()
                        RedirectUrlManager.instance.addUrl("router.vendor.example")
                    }
                })
    }

    private fun initCalneTorCloud() {
        if (isMainThread) {
            val config = CommonConfig
            config.setIRobotApp(true)
            Cloud.setAppChannel(channel)
            Cloud.setUserAgentChannelEnable(true)
            // The privacy flag is read once here; AppSdkInit.initPrivacySdk later sets it to true
            // when the consent event arrives.
            Cloud.setPrivacyAgree(AppPrivacyManager.checkUserIsAgree())
            val cloud = CalneTorCloud
            // Initialises the cloud singleton with the environment, product id and channel from
            // AppBaseInit before any of its properties below are assigned.
            cloud.init(app, environment, productId, channel, false, true)
            cloud.cloudAppLogoPath = "rf_app_icon_launcher_v2"
            val USER_PROTOCOL_URL = "https://storage.vendor.example/apps/protocols/userProtocol.html"
            val USER_PRIVACY_PROTOCOL_URL = "https://storage.vendor.example/apps/protocols/privacyProtocol.html"
            val DEREGISTER_URL = "https://storage.vendor.example/apps/protocols/logoffProtocol.html"
            // The user and privacy agreement pages go through initAgreementUrl, while the
            // deregistration notice is set as a separate property.
            cloud.initAgreementUrl(USER_PROTOCOL_URL, USER_PRIVACY_PROTOCOL_URL)
            cloud.deregisterNoticeUrl = DEREGISTER_URL
            cloud.deregisterCheckPath = "/rf_mine/deregister/check"
            cloud.accountSecurityActivityClass = RfMineAccountSecurityActivity::class.java
            // The cloud channel id is the fixed value "2", whereas CommonConfig receives the
            // install channel string, such as "beta".
            Cloud.setChannelId("2")
            config.setChannedId(channel)
            val common = ModuleCommon
            // The bind helper uses the same sub URL from CommonConfig that initModules later gives
            // to ServiceStock.
            common.bindHelper.setBindSubService(config.getRoboWmSubUrl())
            common.bindHelper.setDialogClass(RfUpdateDialogActivity::class.java)
        }
    }

    /**
     * Registers modules with ModuleManager in a fixed order; the stock service gets its sub path
     * before registration, and the chart is configured before the home module is registered.
     * Called from the background callback in aSyncInit.
     */
    fun initModules() {
        val stock = ServiceStock
        stock.setServiceSubPath(CommonConfig.getRoboWmSubUrl())
        val mm = ModuleManager.INSTANCE
        mm.register(stock)
        mm.register(RfComb.INSTANCE)
        mm.register(RfSelfFund)
        initChart()
        mm.register(RfHome.INSTANCE)
        WebViewJsManager.registerJsHandler(TongHuaJsCallBack())
        mm.register(RobotCommon)
        mm.register(RfActivity)
        mm.register(RobotUserCommon)
    }

    /**
     * Turns off chart skin support and sets the first chart line colour from a hex string.
     */
    private fun initChart() {
        val chart = CommonChart
        chart.setSupportSkin(false)
        chart.setChartLineColor0(Color.parseColor("#165987"))
    }

}
