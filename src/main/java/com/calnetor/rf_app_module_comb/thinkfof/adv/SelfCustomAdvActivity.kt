/*
 * Shows the customization web page inside the shared X5 web view activity and adds a button that
 * opens the personal tailor page and then closes this screen.
 */
package com.calnetor.rf_app_module_comb.thinkfof.adv

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.x5webview.DefaultX5WebViewActivity
import com.calnetor.irobot.common.personaltailor.PersonalTailorManager
import com.calnetor.rf_app_module_comb.R

@Route(path = "/about/customization")
class SelfCustomAdvActivity : DefaultX5WebViewActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        val origin = CommonConfig.getRfWebBaseUrl() + "/about/customization"
        // The URL is built from the configured web base URL and put into the intent before
        // super.onCreate, so the extra is already present when the parent's creation code runs.
        intent.putExtra("url", origin)
        super.onCreate(savedInstanceState)
        // The lookup is nullable, so a layout without this button skips the listener.
        findViewById<View?>(R.id.btn_self_custom)?.setOnClickListener {
            PersonalTailorManager.gotoPageSafe()
            finish()
        }
    }

    override fun getContentLayoutRes(): Int {
        return R.layout.rf_comb_self_custom_adv_activity
    }
}
