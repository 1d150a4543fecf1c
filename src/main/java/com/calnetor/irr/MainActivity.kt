/*
 * Runs the launch screen and holds the first frame until more than 1500 ms have passed since the
 * activity object was created. It points the intent at a pending push notification's URL, shows a
 * privacy prompt when needed, and then forwards to one next screen. onCreate fixes the order,
 * because checkAlYunChannel must rewrite intent.data before jump reads it. initTime and minTime
 * are shared by the pre-draw gate and the delay in initWork, so both release at about the same
 * moment.
 */
package com.calnetor.irr

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.calnetor.common_push.CommonPush
import com.calnetor.common_push.calnetor.CalnetorPushLog
import com.calnetor.common_push.calnetor.DyNotificationBean
import com.calnetor.common_utils.view.statusbar.StatusBarUtils
import com.calnetor.iia.module_common.privacy.AppPrivacyManager
import com.calnetor.irobot.common.manager.AppInfoManager
import com.calnetor.irobot.launch.ad.AppAdActivity
import com.calnetor.irobot.launch.ad.module.AppAdModule
import com.calnetor.irobot.launch.guide.WelcomeActivity
import com.calnetor.irobot.launch.menu.MainV2Activity
import com.calnetor.irobot.utils.Utils
import com.calnetor.rf_app_module_home.v2.new_.HomeNewCustomerCardViewModel
import com.branenix.utils.MMKVUtils

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {

    private var notificationBean: DyNotificationBean? = null

    private val adModule: AppAdModule by lazy {
        ViewModelProvider(this)[AppAdModule::class.java]
    }

    //启动页最短展示时间 1.5秒
    private val minTime = 1500L
    /**
     * Set when the instance is constructed, so the window is measured from construction rather
     * than from onCreate.
     */
    private var initTime = System.currentTimeMillis()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarLightMode(this, Color.WHITE)

        checkAlYunChannel()

        try {
            onNotificationReceived(notificationBean, intent.data)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        keepSplashScreenLonger()
    }

    private fun keepSplashScreenLonger() {
        val content: View = findViewById(android.R.id.content)
        content.run {
            // Returning false from onPreDraw cancels that frame, and the listener stays attached,
            // so each pre-draw checks again until isDataReady is true. At 900 ms elapsed it
            // returns false; at 1600 ms it removes itself and lets drawing proceed.
            viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {

                    // Check if the initial data is ready.
                    return if (!isDataReady()) {
                        false
                    } else {
                        viewTreeObserver.removeOnPreDrawListener(this)
                        true
                    }
                }
            })
        }
    }

    private fun isDataReady(): Boolean {
        return if ((System.currentTimeMillis() - initTime) > minTime) {
            true
        } else {
            false
        }
    }

    /**
     * 阿里云通道
     */
    private fun checkAlYunChannel() {
        notificationBean = CommonPush.INSTANCE.getCurNotificationBean()
        if (null != notificationBean) {
            CalnetorPushLog.log(false, "MainActivity notificationBean:" + notificationBean)
            // A non-empty push URL replaces any launch URI, which sends jump down its push branch.
            if (!notificationBean!!.url.isNullOrEmpty()) {
                intent.data = Uri.parse(notificationBean!!.url)
            }
        } else {
            CalnetorPushLog.log(false, "MainActivity notificationBean:null")
        }
        val uri = intent.data
        if (null != uri) {
            CalnetorPushLog.log(false, "MainActivity uri:" + uri)
        }
    }

    private fun onNotificationReceived(bean: DyNotificationBean?, uri: Uri?) {
        try {
            ViewModelProvider(this)[HomeNewCustomerCardViewModel::class.java].apply {
                firstActivityDevice()
            }
            // The dialog is shown only when the user has not agreed and MainV2Activity is not
            // already initialized. Declining finishes this activity without routing anywhere.
            if (!AppPrivacyManager.checkUserIsAgree() && !MainV2Activity.isInit()) {
                AppPrivacyManager.checkOpenPrivacyDialog(supportFragmentManager){
                    if (it) {
                        initWork()
                    } else {
                        finish()
                    }
                }
            } else {
                initWork()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs outside the try and regardless of the privacy branch, including while the dialog
        // still awaits an answer.
        adModule.checkAndDownLoad(this, true)
    }

    private fun initWork() {
        GlobalScope.launch {
            // Waits only for what is left of the window: 400 ms elapsed gives a remain of 1100 and
            // a 1100 ms delay, while 2000 ms elapsed gives a negative remain and no delay.
            val remain = minTime - (System.currentTimeMillis() - initTime)
            if (remain > 0) {
                delay(remain)
            }
            jump()
        }
    }


    private fun jump() {
        // A push or link URI takes priority over first-run and ad routing. This activity finishes
        // only when checkPushUrl's callback fires, whatever Boolean it carries.
        if (intent.data != null) {
            if (!MainV2Activity.isInit()) {
                startActivity(
                    Intent(
                        this@MainActivity,
                        MainV2Activity::class.java
                    )
                )
            }
            Utils.checkPushUrl(intent, callBack = {
                finish()
            })
        } else if (MMKVUtils.getInstance().isFirstRun) {
            // Records the first run in AppInfoManager before opening WelcomeActivity.
            AppInfoManager.isFirstRun = true
            startActivity(
                Intent(
                    this@MainActivity,
                    WelcomeActivity::class.java
                )
            )
            finish()
        } else {
            if (intent.data == null && adModule.isShowAd()) {
                startActivity(
                    Intent(
                        this@MainActivity,
                        AppAdActivity::class.java
                    )
                )
                finish()
            } else {
                // Avoids a second MainV2Activity when one is already initialized, but this
                // activity finishes either way.
                if (!MainV2Activity.isInit()) {
                    startActivity(
                        Intent(
                            this@MainActivity,
                            MainV2Activity::class.java
                        )
                    )
                }
                finish()
            }
        }
    }
}
