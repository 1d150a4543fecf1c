/*
 * A stateless singleton click handler that opens the search activity through ARouter each time its
 * view is clicked.
 */
package com.calnetor.rf_app_module_selffund.main.fundlist

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

internal object SelfFundListFragmentAddFundClickListener : View.OnClickListener {
    @Instrumented
    override fun onClick(v: View) {
        // The click is reported to VdsAgent first, then navigation starts.
        VdsAgent.onClick(this, v)
        ARouter.getInstance().build("/rf_search/app_search_app_activity").navigation()
    }
}
