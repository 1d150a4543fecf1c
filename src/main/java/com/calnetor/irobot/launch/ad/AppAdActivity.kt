/*
 * Shows the launch ad and leaves for the main screen on a skip tap, on an ad tap, or on a signal
 * from AppAdModule, which fetches the image, runs the countdown and decides when to move on. Every
 * exit goes through jump, which cancels the countdown job and finishes this screen. The lifecycle
 * callbacks are wrapped in LaunchManager and PageManger trace calls.
 */
package com.calnetor.irobot.launch.ad

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.iia.module_common.base.BaseActivity
import com.calnetor.irobot.common.utils.StatusBarUtil
import com.calnetor.irobot.databinding.ActivityAppAdBinding
import com.calnetor.irobot.launch.ad.module.AppAdModule
import com.calnetor.irobot.launch.menu.MainV2Activity
import com.efs.sdk.launch.LaunchManager
import com.branenix.utils.GlideUtils
import com.umeng.pagesdk.PageManger

class AppAdActivity : BaseActivity() {

    private val bind by lazy { ActivityAppAdBinding.inflate(layoutInflater) }
    private val adModule by lazy { ViewModelProvider(this).get(AppAdModule::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTranslucentStatusBar(this)
        setContentView(bind.root)

        //调整状态栏的高度
        val paddingTop = StatusBarUtil.getStatusBarHeight() + ScreenUtils.dp2px(20F)
        // The status bar is translucent, so the container is pushed down by the status bar height
        // plus 20 dp.
        bind.fm.setPadding(0,paddingTop,0,0)


        //跳转或点击观察者
        adModule.jump2AdDetail.observe(this) {
            // jump runs first, so the main screen is started if needed and this screen finishes
            // before the emitted route is opened.
            jump()
            ARouter.getInstance().build(it).navigation()
        }
        //图片下载成功观察者
        adModule.adAddress.observe(this) {
            GlideUtils.loadImg(it, bind.imgAd)
            // The skip button appears only after an image address arrives.
            bind.btJump.visibility = View.VISIBLE
        }
        //跳转观察者
        adModule.isJump2Next.observe(this) {
            jump()
        }
        adModule.countdown.observe(this) {
            // A null countdown value clears the label.
            bind.btJump.text = it ?: ""
        }
        bind.btJump.setOnClickListener {
            // updateJumpDate is called only on a skip tap, not on timed or ad-driven exits.
            adModule.updateJumpDate()
            jump()
        }
        bind.viewConvert.setOnClickListener {
            adModule.getAdInfoUrl(this)
        }
        adModule.getAdImgAddress(this)
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    private fun jump() {
        adModule.countDownJob?.cancel()
        // MainV2Activity is started only when it reports that it is not yet initialized; otherwise
        // this screen only finishes.
        if (!MainV2Activity.isInit()) startActivity(Intent(this, MainV2Activity::class.java))
        this.finish()

    }

    override fun onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause()
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    override fun onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true)
        super.onRestart()
    }

    override fun onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume()
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false)
    }

    override fun onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart()
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    override fun onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true)
        super.onStop()
    }
}
