/*
 * Fetches the express list over the network and publishes it to observers. The service is built
 * lazily, and the response's data field is mapped out before it reaches the observer. A success is
 * posted to data and an error to the inherited fail LiveData. postValue lets either result arrive
 * from a background thread.
 */
package com.calnetor.rf_app_module_news.main.column.wonderfulexpress

import androidx.lifecycle.MutableLiveData
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_news.common.net.INewsRequest
import com.branenix.base.BaseViewModel

class ColumnWonderfulExpressCardViewModel : BaseViewModel() {
    val data = MutableLiveData<ArrayList<WonderfulExpressBeanItem>>()
    fun getWonderfulExpressColumnList() {

        val getWonderfulExpressNews = request?.getWonderfulExpressNews(CommonConfig.getRoboWmSubUrl())
        getWonderfulExpressNews?.map { it.data }?.subscribe(object : NextObserver<ArrayList<WonderfulExpressBeanItem>>() {
            public override fun onNext(body: ArrayList<WonderfulExpressBeanItem>) {
                data.postValue(body)
            }

            public override fun onError(e: Throwable) {
                super.onError(e)
                fail.postValue(e)
            }
        })
    }

    /**
     * Built on the first call to getWonderfulExpressColumnList, then reused for later calls.
     */
    private val request: INewsRequest by lazy {
      ApiServiceGenerator.createService(INewsRequest::class.java)
    }
}
