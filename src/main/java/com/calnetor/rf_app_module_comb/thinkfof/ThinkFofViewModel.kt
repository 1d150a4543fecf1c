/*
 * Posts a fixed string to a LiveData whenever either public method is called, so its observers are
 * notified.
 */
package com.calnetor.rf_app_module_comb.thinkfof

import androidx.lifecycle.MutableLiveData

import com.branenix.base.BaseViewModel

class ThinkFofViewModel : BaseViewModel() {
    val reGetData = MutableLiveData<String>()
    fun getDataPublic(){
        getData()
    }
    fun getData(){
        reGetData.postValue("data")
    }


}
