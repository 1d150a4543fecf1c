/*
 * Launch screen that decides where the user goes next. onCreate inflates the layout and runs
 * first-device work. It then continues at once if privacy consent is recorded or MainV2Activity
 * reports it is initialised; otherwise it shows the privacy dialog and either continues or
 * finishes depending on the answer. Continuing means jump: the welcome screen on first run, the ad
 * screen when the intent has no data and an ad is due, or else MainV2Activity when not yet
 * initialised, followed by push-URL handling that finishes this activity. The lifecycle overrides
 * only wrap their super calls in trace calls.
 */
package com.calnetor.irobot.launch.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.calnetor.iia.module_common.privacy.AppPrivacyManager
import com.calnetor.irobot.common.manager.AppInfoManager
import com.calnetor.irobot.common.utils.StatusBarUtil
import com.calnetor.irobot.databinding.RfAppActivitySplashBinding
import com.calnetor.irobot.launch.ad.AppAdActivity
import com.calnetor.irobot.launch.ad.module.AppAdModule
import com.calnetor.irobot.launch.guide.WelcomeActivity
import com.calnetor.irobot.launch.menu.MainV2Activity
import com.calnetor.irobot.utils.Utils
import com.calnetor.rf_app_module_home.v2.new_.HomeNewCustomerCardViewModel
import com.efs.sdk.launch.LaunchManager
import com.branenix.utils.MMKVUtils
import com.umeng.pagesdk.PageManger
import me.jessyan.autosize.internal.CancelAdapt

/**
 * 闪屏页
 */
class SplashActivity : AppCompatActivity(), CancelAdapt {

    /**
     * Inflated on first access, which is the setContentView call.
     */
    private val bind: RfAppActivitySplashBinding by lazy {
        RfAppActivitySplashBinding.inflate(layoutInflater)
    }
    /**
     * Scoped to this activity; it serves both the download at the end of onCreate and the isShowAd
     * check in jump.
     */
    private val adModule: AppAdModule by lazy {
        ViewModelProvider(this).get(AppAdModule::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The begin calls come before super.onCreate so the traced span covers it; the matching
        // end call is the last line of onCreate.
        LaunchManager.onTracePage(this, "page_onCreate", true)
        PageManger.onTracePageBegin(this, "onCreate", true)
        // Any exception here is printed and swallowed, so the ad download and the trace end still
        // run; if it is thrown before initWork, no navigation starts from this path.
        try {
            super.onCreate(savedInstanceState)
            StatusBarUtil.setTranslucentStatusBar(this)
            setContentView(bind.root)
            ViewModelProvider(this).get(HomeNewCustomerCardViewModel::class.java).firstActivityDevice()
            val manager = AppPrivacyManager
            // An initialised MainV2Activity skips the dialog even when no consent is recorded.
            if (manager.checkUserIsAgree() || MainV2Activity.isInit()) {
                initWork()
            } else {
                manager.checkOpenPrivacyDialog(supportFragmentManager) {
                    if (it) {
                        // 已同意用户协议
                        initWork()
                    } else {
                        // Declining closes the splash screen without starting any other screen.
                        finish()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //下载广告
        adModule.checkAndDownLoad(this, true)
        PageManger.onTracePageEnd(this, "onCreate", true)
    }

    /**
     * 初始化工作，同意隐私政策和用户协议之后执行
     */
    private fun initWork() {
        // 跳转到正确的Activity
        jump()
    }

    /**
     * 开始跳转
     */
    private fun jump() {
        // 首次安装
        if (MMKVUtils.getInstance().isFirstRun()) {
            // Set before WelcomeActivity starts; on first run the ad check and push handling below
            // are both skipped.
            AppInfoManager.isFirstRun = true
            startActivity(Intent(this, WelcomeActivity::class.java))
            finish()
        } else {
            // 检查是否展示广告
            if (intent.data == null && adModule.isShowAd()) {
                startActivity(Intent(this@SplashActivity, AppAdActivity::class.java))
                finish()
                return
            }
            // 跳转到正确的Activity
            if (!MainV2Activity.isInit()) {
                startActivity(Intent(this@SplashActivity, MainV2Activity::class.java))
            }
            val intent = intent
            // finish is passed as a callback, so this activity closes only when checkPushUrl
            // invokes it.
            Utils.checkPushUrl(intent) { finish() }
        }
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

    override fun onResume() {
        PageManger.onTracePageBegin(this, "onResume", true)
        super.onResume()
        PageManger.onTracePageEnd(this, "onResume", true)
        LaunchManager.onTracePage(this, "page_onResume", false)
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
}
