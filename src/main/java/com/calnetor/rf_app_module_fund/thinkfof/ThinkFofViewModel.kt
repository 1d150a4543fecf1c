/*
 * Holds a LiveData that getData and getDataPublic set to a fixed string, which signals observers
 * to reload.
 */
package com.calnetor.rf_app_module_fund.thinkfof

import androidx.lifecycle.MutableLiveData

import com.branenix.base.BaseViewModel

class ThinkFofViewModel : BaseViewModel() {
    val reGetData = MutableLiveData<String>()
    fun getDataPublic() {
        getData()
    }

    fun getData(){
        reGetData.postValue("data")
    }
}
