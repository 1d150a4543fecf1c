/*
 * A debug screen for switching the app between the QA, STG and PRD environments held in
 * AppEnvironmentManager. Each radio click writes its environment to the manager and then redraws
 * all three buttons from the manager's value. onResume redraws them again, so the checked state
 * follows the stored value even if it was changed while this screen was away.
 */
package com.calnetor.rf_app_module_mine.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton

import com.calnetor.common.net.Environment
import com.calnetor.iia.module_common.base.x5webview.DefaultX5WebViewActivity
import com.calnetor.irobot.common.base.BaseRfActivity
import com.calnetor.irobot.common.manager.AppEnvironmentManager
import com.calnetor.rf_app_module_mine.R

/**
 * 环境切换界面: QA / STG / PRD 三套环境
 * @see com.calnetor.irobot.common.manager.AppEnvironmentManager
 */
class EnvironmentActivity : BaseRfActivity() {

    override fun getContentLayoutRes(): Int {
        return R.layout.rf_app_environment_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every lookup is null-safe, so a layout that lacks one of these ids just skips that
        // listener.
        findViewById<RadioButton>(R.id.radio_qa)?.setOnClickListener {
            AppEnvironmentManager.environment = Environment.QA
            refreshEnvironmentView()
        }
        findViewById<RadioButton>(R.id.radio_stg)?.setOnClickListener {
            AppEnvironmentManager.environment = Environment.STG
            refreshEnvironmentView()
        }
        findViewById<RadioButton>(R.id.radio_prd)?.setOnClickListener {
            AppEnvironmentManager.environment = Environment.PRD
            refreshEnvironmentView()
        }
        // Opens the X5 web view activity on its debug page, passing the address through the "url"
        // extra.
        findViewById<View?>(R.id.x5WebViewLayout)?.setOnClickListener {
            val intent = Intent(this@EnvironmentActivity, DefaultX5WebViewActivity::class.java)
            intent.putExtra("url", "http://debugx5.qq.com")
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        refreshEnvironmentView()
    }

    /**
     * Reads the environment once and checks each button only when it matches. If the value is none
     * of the three, no button is left checked.
     */
    private fun refreshEnvironmentView() {
        val environment: Environment = AppEnvironmentManager.environment
        findViewById<RadioButton>(R.id.radio_qa)?.isChecked = environment == Environment.QA
        findViewById<RadioButton>(R.id.radio_stg)?.isChecked = environment == Environment.STG
        findViewById<RadioButton>(R.id.radio_prd)?.isChecked = environment == Environment.PRD
    }
}
