/*
 * Shows the customization web page inside its own layout, and its button sends the user to
 * personal tailoring and closes this screen.
 */
package com.calnetor.rf_app_module_fund.thinkfof.adv

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.x5webview.DefaultX5WebViewActivity
import com.calnetor.irobot.common.personaltailor.PersonalTailorManager
import com.calnetor.rf_app_module_fund.R

@Route(path = "/about/customization")
class SelfCustomAdvActivity : DefaultX5WebViewActivity() {
    override fun getContentLayoutRes(): Int = R.layout.rf_comb_self_custom_adv_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        val url = CommonConfig.rfWebBaseUrl + "/about/customization"
        // The url is placed on the intent before super.onCreate runs, so the extra is already
        // there when the base activity is created.
        intent.putExtra("url", url)
        super.onCreate(savedInstanceState)

        // The safe call skips the listener if the layout has no such button.
        findViewById<View>(R.id.btn_self_custom)?.setOnClickListener {
            PersonalTailorManager.gotoPageSafe()
            finish()
        }
    }
}
