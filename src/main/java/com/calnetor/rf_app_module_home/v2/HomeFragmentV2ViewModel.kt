/*
 * Holds a lazily created flag that the home fragment sets true after its first visible pass.
 */
package com.calnetor.rf_app_module_home.v2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HomeFragmentV2ViewModel : ViewModel() {
    val firstPageVisible: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
}
