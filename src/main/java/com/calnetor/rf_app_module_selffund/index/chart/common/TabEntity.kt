/*
 * Adapts a plain title to the flyco tab layout's tab entity, using the launcher drawable for both
 * icons.
 */
package com.calnetor.rf_app_module_selffund.index.chart.common

import com.calnetor.rf_app_module_selffund.R
import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity(private val title:String):CustomTabEntity{
    override fun getTabTitle() = title

    override fun getTabSelectedIcon() = R.drawable.ic_launcher

    override fun getTabUnselectedIcon() = R.drawable.ic_launcher

}
