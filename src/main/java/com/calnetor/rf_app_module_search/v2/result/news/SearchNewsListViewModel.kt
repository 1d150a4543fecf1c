/*
 * Runs a news search for a keyword and feeds the results to the paging base class. search stores
 * the keyword, clears the empty flag and calls startRequest. startRequest fetches the results,
 * turns each item's highlight title and first body fragment into styled text, caps total at 30,
 * and then reports either new data or no data.
 */
package com.calnetor.rf_app_module_search.v2.result.news

import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.iia.module_common.utils.EmSpannableString
import com.calnetor.rf_app_module_search.R
import com.calnetor.rf_app_module_search.common.bean.SearchNewsBean
import com.calnetor.rf_app_module_search.common.net.ISearchRequest

class SearchNewsListViewModel : BasePageViewModel<SearchNewsBean.Item>() {

    var data: SearchNewsBean? = null
    /**
     * True only after a request returns no items; search resets it to false before each new
     * request.
     */
    var newsResultEmpty = false

    private val service by lazy { ApiServiceGenerator.createService(ISearchRequest::class.java) }
    private var input = ""
    private val spanAble by lazy {
        EmSpannableString(
            EmSpannableString.IRASpannableConfigs.searchResultSpannableStyles(
                Utils.getContext(),
                R.color.color_ff4040
            )
        )
    }

    fun search(input: String) {
        this.input = input
        newsResultEmpty = false
        startRequest(1)
    }

    override fun startRequest(pageNo: Int, isLoadMore: Boolean) {
        callNetwork({

            // Always requests page 1 with 30 items, whatever pageNo is, which matches the cap on
            // total below.
            data = service.searchNewsList(CommonConfig.INSTANCE.roboWmSubUrl, 1, 30, input).data
            val newsItems = data?.items.orEmpty()
            newsItems.forEach {
                it.highlightTitleStr = spanAble.getSpannableText(it.highlightTitle.orEmpty())
                val highBody = it.highlightBody
                // Only the first body fragment is styled; a null or empty list leaves
                // highlightBodyStr as it was.
                if (!highBody.isNullOrEmpty()) {
                    it.highlightBodyStr = spanAble.getSpannableText(highBody[0])
                }
            }
            // the result list is limited to 30 entries
            data?.also {
                if (it.total > 30) it.total = 30
            }
            newsResultEmpty = newsItems.isEmpty()
            // The empty list is posted before onNoData, so observers replace any earlier results
            // with nothing.
            if (newsItems.isEmpty()) {
                listData.postValue(newsItems.toMutableList())
                onNoData()
            } else {
                onNewDataList(newsItems.toMutableList(), newsItems.size)
            }


        }, {
            onFail()
        })
    }
}
