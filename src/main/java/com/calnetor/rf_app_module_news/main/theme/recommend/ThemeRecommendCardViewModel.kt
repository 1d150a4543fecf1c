/*
 * Fetches the recommended theme list through NewsRequest and publishes it by LiveData. The
 * response is unwrapped to its nested data list, successful results are posted to data, and errors
 * are posted to the inherited fail field.
 */
package com.calnetor.rf_app_module_news.main.theme.recommend

import androidx.lifecycle.MutableLiveData

import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.rf_app_module_news.main.common.NewsRequest
import com.calnetor.rf_app_module_news.main.common.bean.NewsRecommendThemeBean
import com.branenix.base.BaseViewModel

class ThemeRecommendCardViewModel : BaseViewModel() {


    private val request: NewsRequest by lazy { NewsRequest() }

    val data: MutableLiveData<List<NewsRecommendThemeBean.DataDTO>> = MutableLiveData()

    /**
     * Each call starts a new subscription. postValue allows delivery from a background thread, and
     * observers receive only the latest posted value.
     */
    fun getRecommendThemeList() {
        request?.getRecommendThemeList()
            ?.map { it.data.data }
            ?.subscribe(object : NextObserver<List<NewsRecommendThemeBean.DataDTO>>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    fail.postValue(e)
                }

                override fun onNext(t: List<NewsRecommendThemeBean.DataDTO>) {
                    data.postValue(t)
                }

            })
    }


}
