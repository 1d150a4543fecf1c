package com.calnetor.iia.module_common.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Tab state of the main screen, shared by the activity's views: curTab holds the shown tab.
 */
class NavActivityViewModel : ViewModel() {

    /**
     * Null until init or gotoPage sets it; both use setValue, which must run on the main thread.
     */
    val curTab = MutableLiveData<Int>()

    /** Shows [index] unless a tab is already chosen (e.g. after a configuration change). */
    fun init(index: Int) {
        if (curTab.value == null) {
            curTab.value = index
        }
    }

    /** Switches to [index]; choosing the tab already shown changes nothing. */
    fun gotoPage(index: Int) {
        if (curTab.value != index) {
            curTab.value = index
        }
    }
}
