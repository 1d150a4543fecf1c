/*
 * Navigates to the same ARouter path as SelfFundCombListFragmentAddCombClickListener, as a
 * separate stateless object that ignores the clicked view.
 */
package com.calnetor.rf_app_module_selffund.main.comblist

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

internal object SelfFundCombListFragmentAddRowClickListener:View.OnClickListener {
    override fun onClick(v: View?) {
        ARouter.getInstance().build("/rf_search/app_search_app_activity").navigation()
    }
}
