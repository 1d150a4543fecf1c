/*
 * Shared click listener that opens the app search activity through ARouter.
 */
package com.calnetor.rf_app_module_comb.thinkfof

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter

internal object SearchIconClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ARouter.getInstance().build("/rf_search/app_search_app_activity").navigation()
    }
}
