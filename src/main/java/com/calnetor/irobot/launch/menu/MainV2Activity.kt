/*
 * Hosts the app's main tabbed screen. onCreate builds a MenuFragmentFactory on the root view and
 * fragment manager, then hands that factory's tab wrapper to the guide, so this order must hold.
 * Router events from the bus turn a tab name into an index, close the other open pages, and switch
 * tabs through the factory a moment later. Most lifecycle callbacks are wrapped in page-trace
 * begin and end calls around super. A static reference is set in onCreate and cleared in
 * onDestroy, so isInit reports whether an instance is live.
 */
package com.calnetor.irobot.launch.menu

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.common_bus.ThreadMode
import com.calnetor.common_utils.log.LogUtils
import com.calnetor.common_utils.view.statusbar.StatusBarUtils
import com.calnetor.iia.module_common.base.ActivityLifecycle
import com.calnetor.iia.module_common.manager.windowqueue.WindowQueueManager
import com.calnetor.iia.module_common.router.event.AppMainActivityRouterEvent
import com.calnetor.irobot.R
import com.calnetor.irobot.application.WebViewInit
import com.calnetor.irobot.autosize.AutoSizeUtils
import com.calnetor.irobot.common.base.BaseRfActivity
import com.calnetor.irobot.common.manager.push.PushDetentionWrapper
import com.calnetor.irobot.demo.DemoActivity
import com.calnetor.irobot.guide.MainV2GuideWrapper
import com.calnetor.irobot.launch.ad.module.AppAdModule
import com.efs.sdk.launch.LaunchManager
import com.umeng.pagesdk.PageManger

@Route(path = "/rf_app/app_main_activity")
class MainV2Activity : BaseRfActivity() {

    /**
     * Set by initNavigation during onCreate and null before that, so every use goes through a safe
     * call.
     */
    private var fragmentFactory: MenuFragmentFactory? = null
    /**
     * Resolved on first use, which is the download check in onCreate. Because
     * ViewModelProvider(this) is scoped to this activity, the instance outlives configuration
     * changes.
     */
    private val adModule: AppAdModule by lazy {
        return@lazy ViewModelProvider(this).get(AppAdModule::class.java)
    }
    private var guideWrapper: MainV2GuideWrapper? = null

    override fun getContentLayoutRes(): Int = R.layout.rf_activity_main_v2

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, so the measured span includes the base class
        // setup.
        LaunchManager.onTracePage(this, "page_onCreate", true)

        PageManger.onTracePageBegin(this, "onCreate", true)
        super.onCreate(savedInstanceState)

        // This is the static reference that isInit reads; onDestroy sets it back to null.
        sInstance = this

        window.setBackgroundDrawable(null)

        // Router events are only delivered after this registration; onDestroy unregisters it.
        BusManager.getBus().register(this)
        // This must run before the guide wrapper is built, because that step reads getTabWrapper
        // from the factory and would otherwise receive null.
        initNavigation()

        StatusBarUtils.translucentStatusBar(this, true)
        WindowQueueManager.instance().setPopEnable(true)

        PushDetentionWrapper(application)
        guideWrapper = MainV2GuideWrapper(this, fragmentFactory?.getTabWrapper())

        val btnDemo = findViewById<Button>(R.id.btnDemo)
        btnDemo.visibility = View.GONE
        btnDemo.setOnClickListener {
            LogUtils.e(PushServiceFactory.getCloudPushService().deviceId)
            startActivity(Intent(this, DemoActivity::class.java))
        }

        adModule.checkAndDownLoad(this, isUpUiNow = false)
        WebViewInit.getInstance()?.preLoadCalneTorWebRes(this)
        PageManger.onTracePageEnd(this, "onCreate", true)
    }

    /**
     * 进入首页刷新数据
     */
    override fun onResume() {

        PageManger.onTracePageBegin(this, "onResume", true)
        super.onResume()
        // Refreshes the tab bar every time the screen comes back to the foreground.
        fragmentFactory?.refresh()
        LaunchManager.onTracePage(this, "page_onResume", false)
        PageManger.onTracePageEnd(this, "onResume", true)
    }

    /**
     * 根据路由击中的tab进行跳转
     */
    @Subscribe(threadMode = ThreadMode.MAIN_THREAD)
    fun onAppRouterToMain(e: AppMainActivityRouterEvent) {
        // The indexes match MenuFragmentFactory.getMenuFragment. For example, "selfstock" gives 2,
        // which is HomeSelfFundFragment, and any unmatched tab value gives 0, the home fragment.
        val index = when (e.tab) {
            "news" -> 1
            "selfstock" -> 2
            "my" -> 3
            else -> 0
        }

        // Index is always 0 to 3 here, so the non-negative check in closeAllPageAndJump always
        // passes for this caller.
        closeAllPageAndJump(index)
    }

    override fun onDestroy() {
        sInstance = null
        BusManager.getBus().unregister(this)
        fragmentFactory?.clear()
        super.onDestroy()
    }

    private fun initNavigation() {
        fragmentFactory = MenuFragmentFactory(this, getRootView(), supportFragmentManager)
    }

    /**
     * 关闭已打开的页面，跳转到主页tab
     */
    private fun closeAllPageAndJump(tabIndex: Int) {
        ActivityLifecycle.finishToApBaseAppointActivity(MainV2Activity::class.java)
        if (tabIndex >= 0) {
            // This try only covers getRootView and postDelayed; the lambda runs later, outside it.
            try {
                val root = getRootView()
                // The tab change runs 250 ms later from the root view's message queue. changeTab
                // writes curTab, and the factory's observer then swaps fragments and updates the
                // tab bar.
                root.postDelayed({
                    fragmentFactory?.changeTab(tabIndex)
                }, 250)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    @SuppressLint("RestrictedApi")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every attached fragment gets every result, hidden tabs included, so each fragment must
        // filter by requestCode itself.
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }


    /**
     * The density conversion runs on every resources lookup, so all metrics read through this
     * activity are adjusted.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        AutoSizeUtils.autoConvertDensityOfGlobal(resources)
        return resources
    }

    override fun onPause() {
        PageManger.onTracePageBegin(this, "onPause", true)
        super.onPause()
        PageManger.onTracePageEnd(this, "onPause", true)
    }

    override fun onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true)
        super.onRestart()
    }

    override fun onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true)
        PageManger.onTracePageBegin(this, "onStart", true)
        super.onStart()
        PageManger.onTracePageEnd(this, "onStart", true)
    }

    override fun onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true)
        super.onStop()
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var sInstance: MainV2Activity? = null

        /**
         * True from onCreate until onDestroy of the most recently created instance.
         */
        fun isInit(): Boolean = sInstance != null
    }
}
