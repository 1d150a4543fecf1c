/*
 * Fetches the all-watch column list from the network. On success it publishes the response's data
 * field through data; on failure it posts the error to the inherited fail LiveData. The service is
 * created lazily on the first request.
 */
package com.calnetor.rf_app_module_news.main.column.allwatch

import androidx.lifecycle.MutableLiveData
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_news.common.net.INewsRequest
import com.branenix.base.BaseViewModel

class ColumnAllWatchCardViewModel: BaseViewModel() {

    /**
     * If the service cannot be created, getAllWatchColumnList does nothing and posts neither a
     * value nor an error.
     */
    private val request: INewsRequest? by lazy { ApiServiceGenerator.createService(INewsRequest::class.java) }
    val data =  MutableLiveData<ArrayList<AllwatchBeanItem>>()

    fun getAllWatchColumnList() {
        val allWatchNews = request?.getAllWatchNews(CommonConfig.roboWmSubUrl)
        allWatchNews?.map {
            it.data
        }?.subscribe(object: NextObserver<ArrayList<AllwatchBeanItem>>() {
            override fun onNext(t: ArrayList<AllwatchBeanItem>) {
               // postValue hands the list to the main thread, so this works whichever thread the
               // response arrives on.
               data.postValue(t)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                fail.postValue(e)
            }
        })
    }
}
