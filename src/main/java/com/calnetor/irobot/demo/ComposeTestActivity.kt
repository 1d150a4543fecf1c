/*
 * Registers a bare ComponentActivity at the ARouter path /appTest/compose, which DemoActivity
 * opens, and reports each lifecycle callback to two tracing tools.
 */
package com.calnetor.irobot.demo

import android.os.Bundle

import androidx.activity.ComponentActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.efs.sdk.launch.LaunchManager
import com.umeng.pagesdk.PageManger

@Route(path = "/appTest/compose")
class ComposeTestActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // LaunchManager gets its page event first, while the PageManger begin/end pair wraps super
        // so the measured span covers the framework's own work.
        LaunchManager.onTracePage(this, "page_onCreate", true)
        PageManger.onTracePageBegin(this, "onCreate", true)
        super.onCreate(savedInstanceState)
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
        // Unlike the other callbacks, the LaunchManager event here comes after super and passes
        // false.
        LaunchManager.onTracePage(this, "page_onResume", false)
    }

    override fun onPause() {
        // onPause sends no LaunchManager event, only the PageManger span.
        PageManger.onTracePageBegin(this, "onPause", true)
        super.onPause()
        PageManger.onTracePageEnd(this, "onPause", true)
    }

}
