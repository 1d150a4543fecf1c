/*
 * Shows a test screen whose buttons each trigger one debugging action: setting or removing a
 * stored flag, or routing through ARouter to another screen or to a URI. Every click goes to
 * VdsAgent first, and lifecycle callbacks are traced as in the other demo activities.
 */
package com.calnetor.irobot.demo

import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_cloud.user.User
import com.calnetor.common_storage.SPUtils
import com.calnetor.common_utils.Utils
import com.calnetor.irobot.common.RobotCommon
import com.calnetor.irobot.common.utils.startARouter
import com.calnetor.irobot.databinding.ActivityDemoBinding
import com.efs.sdk.launch.LaunchManager
import com.growingio.android.sdk.autoburry.VdsAgent
import com.umeng.pagesdk.PageManger

class DemoActivity : AppCompatActivity() {

    /**
     * Inflated on first use, which is the setContentView call in onCreate, so layoutInflater is
     * read only after super.onCreate.
     */
    private val binding by lazy {
        ActivityDemoBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LaunchManager.onTracePage(this, "page_onCreate", true)
        PageManger.onTracePageBegin(this, "onCreate", true)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.btnTest.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            // Writes true for the TigerYearAlertManagerKEY entry; nothing on this screen clears
            // it.
            SPUtils.getInstance().put(
                Utils.getContext(),
                "TigerYearAlertManagerKEY",
                true,
                RobotCommon
            )
        }

        binding.btnCompose.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            // This path is the route that ComposeTestActivity registers.
            ARouter.getInstance().build("/appTest/compose").navigation()
        }

        binding.btnDaGuang.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            // Builds the route from a full https URI rather than a path string, so ARouter
            // resolves the target from that URI.
            ARouter.getInstance()
                .build(Uri.parse("https://wms.vendor.example/trade/tonghua?flag=19&fundCode=161127"))
                .navigation()
        }

        binding.btnImg.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            // The key is the active account's principalName plus a suffix; if the account bean,
            // active account or name is null, Kotlin's nullable string concatenation yields the
            // key nullMineAssetsCardViewGuide.
            SPUtils.getInstance().remove(
                Utils.getContext(),
                User.getAccountBean()?.activieAccount?.principalName + "MineAssetsCardViewGuide",
                RobotCommon
            )
        }

        binding.btnHightPoint.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            "/highend/main_real".startARouter()
        }
        PageManger.onTracePageEnd(this, "onCreate", true)
    }

    override fun onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true)
        super.onRestart()
    }

    override fun onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true)
        super.onStop()
    }

    override fun onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true)
        PageManger.onTracePageBegin(this, "onStart", true)
        super.onStart()
        PageManger.onTracePageEnd(this, "onStart", true)
    }

    override fun onResume() {
        PageManger.onTracePageBegin(this, "onResume", true)
        super.onResume()
        PageManger.onTracePageEnd(this, "onResume", true)
        // As in the other activities, the resume event goes to LaunchManager after super, with
        // false.
        LaunchManager.onTracePage(this, "page_onResume", false)
    }

    override fun onPause() {
        PageManger.onTracePageBegin(this, "onPause", true)
        super.onPause()
        PageManger.onTracePageEnd(this, "onPause", true)
    }
}
