/*
 * Shows the three-page guide and decides where the app goes after it. Taps on pages 0 and 1 scroll
 * forward. A tap on the last page opens AppAdActivity when AppAdModule.isShowAd() is true,
 * otherwise MainV2Activity, and then closes this screen. Reaching the last page clears the
 * first-run flag through MMKVUtils, and the lifecycle callbacks are wrapped in tracing calls.
 */
package com.calnetor.irobot.launch.guide

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.calnetor.common_utils.view.statusbar.StatusBarUtils
import com.calnetor.irobot.R
import com.calnetor.irobot.launch.ad.AppAdActivity
import com.calnetor.irobot.launch.ad.module.AppAdModule
import com.calnetor.irobot.launch.menu.MainV2Activity
import com.efs.sdk.launch.LaunchManager
import com.branenix.utils.MMKVUtils
import com.umeng.pagesdk.PageManger

/**
 * Description: 该类实现引导页的功能
 **/
class WelcomeActivity: AppCompatActivity() {
    /**
     * Nullable because it is only set in onCreate; the click lambda reads it later.
     */
    private var viewPage: ViewPager? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing begins before super.onCreate so the traced span covers layout inflation and
        // setup up to the end call below.
        LaunchManager.onTracePage(this, "page_onCreate", true)
        PageManger.onTracePageBegin(this, "onCreate", true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide_page)
        StatusBarUtils.translucentStatusBar(this, true)
        viewPage = findViewById(R.id.view_pager_guide)
        viewPage?.adapter = GuidePagerAdapter(this) {
            when (it) {
                0 -> {
                    viewPage?.setCurrentItem(1, true)
                }
                1 -> {
                    viewPage?.setCurrentItem(2, true)
                }
                else -> {
                    // ViewModelProvider returns the activity-scoped AppAdModule, creating one if
                    // absent; isShowAd picks the next screen.
                    startActivity(if (ViewModelProvider(this@WelcomeActivity).get(AppAdModule::class.java).isShowAd()) {
                        Intent(this@WelcomeActivity, AppAdActivity::class.java)
                    } else {
                        Intent(this@WelcomeActivity, MainV2Activity::class.java)
                    })
                    // finish removes the guide from the back stack, so pressing back on the next
                    // screen does not return here.
                    finish()
                }
            }
        }
        // A limit of 4 exceeds the two other pages, so all three pages stay instantiated and
        // destroyItem is not reached while swiping.
        viewPage?.offscreenPageLimit = 4
        viewPage?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //到达最后一页后，标记已不是首次启动
                if (position == 2) {
                    MMKVUtils.getInstance().setFirstRun(false)
                }
            }
        })

        PageManger.onTracePageEnd(this, "onCreate", true)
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
