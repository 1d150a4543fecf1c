/*
 * Loads the other-theme list through NewsRequest and publishes it as LiveData. getOtherThemeList
 * maps the response down to its nested data.data list, posts that to data, and posts errors to the
 * inherited fail LiveData.
 */
package com.calnetor.rf_app_module_news.main.theme.other

import androidx.lifecycle.MutableLiveData
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.rf_app_module_news.main.common.NewsRequest
import com.calnetor.rf_app_module_news.main.common.bean.NewsOtherThemeBean
import com.branenix.base.BaseViewModel

class ThemeOtherViewModel:BaseViewModel() {
    private val request: NewsRequest by lazy { NewsRequest() }
    val data = MutableLiveData<List<NewsOtherThemeBean.DataDTO>>()

    fun getOtherThemeList() {
        // If getOtherThemeList returns null, nothing is subscribed, so neither data nor fail is
        // updated.
        request?.apply {
            getOtherThemeList()
                ?.map {
                    it.data.data
                }
                ?.subscribe(object : NextObserver<List<NewsOtherThemeBean.DataDTO>>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        fail.postValue(e)
                    }

                    override fun onNext(t: List<NewsOtherThemeBean.DataDTO>) {
                       // postValue lets the result arrive from a background thread; observers get
                       // it on the main thread.
                       data.postValue(t)
                    }
                })
        }
    }
}
