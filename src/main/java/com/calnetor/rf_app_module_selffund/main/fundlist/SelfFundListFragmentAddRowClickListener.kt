/*
 * This handler behaves exactly like SelfFundListFragmentAddFundClickListener: one shared instance
 * reports the click, then routes to the search activity.
 */
package com.calnetor.rf_app_module_selffund.main.fundlist

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

internal object SelfFundListFragmentAddRowClickListener : View.OnClickListener {
    @Instrumented
    override fun onClick(v: View) {
        // VdsAgent records the click before ARouter opens the screen.
        VdsAgent.onClick(this, v)
        ARouter.getInstance().build("/rf_search/app_search_app_activity").navigation()
    }
}
