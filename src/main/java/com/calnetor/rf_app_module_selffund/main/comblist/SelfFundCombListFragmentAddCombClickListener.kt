/*
 * On any click, goes to the "/rf_search/app_search_app_activity" ARouter path, ignores the clicked
 * view and keeps no state.
 */
package com.calnetor.rf_app_module_selffund.main.comblist

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

internal object SelfFundCombListFragmentAddCombClickListener:View.OnClickListener {
    override fun onClick(v: View?) {
        ARouter.getInstance().build("/rf_search/app_search_app_activity").navigation()
    }
}
