/*
 * ViewModel exposing a lazily created IRequestService and two LiveData fields. refresh runs
 * loadData, which passes callNetwork an empty block and a second lambda. That lambda posts its
 * argument's string form to empty. postValue allows it to run off the main thread.
 */
package com.calnetor.rf_app_module_selffund.index.estimation.indextop

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_selffund.common.net.IRequestService

class IndexValueViewModel : ViewModel() {
    val request by lazy { ApiServiceGenerator.createService(IRequestService::class.java) }
    val data = MutableLiveData<Any>()
    val empty = MutableLiveData<String>()

    fun refresh(){
        loadData()
    }

    private fun loadData(){
        callNetwork({
        }) {
            empty.postValue(it.toString())
        }
    }
}
