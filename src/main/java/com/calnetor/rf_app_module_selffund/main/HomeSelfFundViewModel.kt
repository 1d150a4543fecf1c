/*
 * Holds the current tab index, starting at 0, shared through the activity.
 */
package com.calnetor.rf_app_module_selffund.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HomeSelfFundViewModel : ViewModel() {
    val curTabData = MutableLiveData(0)
    fun setTab(index: Int) {
        curTabData.value = index
    }
}
