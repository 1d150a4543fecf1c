/*
 * Loads the hot-rank list through NewsRequest and publishes it on data; errors go to the fail
 * LiveData from BaseViewModel. Before publishing, each item after the first gets a SpanUtil string
 * of a white rank number followed by its title.
 */
package com.calnetor.rf_app_module_news.main.theme.hotrank

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.rf_app_module_news.main.common.NewsRequest
import com.calnetor.rf_app_module_news.main.common.bean.NewsHotRankBean
import com.branenix.base.BaseViewModel
import com.branenix.utils.SpanUtil

class ThemeHotRankCardViewModel : BaseViewModel() {
    private val request: NewsRequest by lazy {
        NewsRequest()
    }

    val data: MutableLiveData<List<NewsHotRankBean>> = MutableLiveData()

    fun getHotRankData() {
        request?.getHotRankList()?.map {
            // Numbering happens only for lists of five or more; shorter lists pass through
            // unnumbered. Example: index 1 gets "2" then its title, and index 4 gets "5".
            if (it.data != null && it.data!!.size >= 5) {       // 除第一条外，标题前加白色序号
                run loop@{
                    it.data.forEachIndexed { index, bean ->
                        if (index != 0) {
                            bean.setStr(SpanUtil
                                .create()
                                .addForeColorSection((index + 1).toString(), Color.parseColor("#FFFFFFFF"))
                                .addSection(it.data[index].newsTitle)
                                .spanStrBuilder)
                        }
                    }
                }
            }
            return@map it.data
        }?.subscribe(object : NextObserver<List<NewsHotRankBean>>() {
            override fun onError(e: Throwable) {
                super.onError(e)
                fail.postValue(e)
            }
            override fun onNext(data: List<NewsHotRankBean>) {
                // postValue delivers the list to observers on the main thread, whichever thread
                // emits it.
                this@ThemeHotRankCardViewModel.data.postValue(data)
            }
        })
    }


}
