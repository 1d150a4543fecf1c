/*
 * Holds LiveData for a feature list result and an error, plus an IRequestService that is created
 * on first access. No code in this class posts to either LiveData.
 */
package com.calnetor.rf_app_module_home.v2.featurelist

import androidx.lifecycle.MutableLiveData
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_home.v2.common.bean.FeatureListBean
import com.calnetor.rf_app_module_home.v2.common.net.IRequestService
import com.branenix.base.BaseViewModel

class FeatureListViewModel : BaseViewModel() {
    val allListData: MutableLiveData<FeatureListBean?> = MutableLiveData()
    val listError: MutableLiveData<Exception?> = MutableLiveData()

    private val request: IRequestService by lazy {
        ApiServiceGenerator.createService(IRequestService::class.java)
    }
}
