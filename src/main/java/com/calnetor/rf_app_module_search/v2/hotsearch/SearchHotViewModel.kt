package com.calnetor.rf_app_module_search.v2.hotsearch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_search.R
import com.calnetor.rf_app_module_search.common.bean.HotSearchItemBean
import com.calnetor.rf_app_module_search.common.net.ISearchRequest

/**
 * Hot search words of the search page, with the rank icon and flag icon of each row.
 */
class SearchHotViewModel : ViewModel() {

    /**
     * Created on first use, then reused by every load.
     */
    private val service by lazy { ApiServiceGenerator.createService(ISearchRequest::class.java) }

    /**
     * Holds null both before the first load and after a failed or empty load.
     */
    val hotSearchList = MutableLiveData<List<HotSearchItemBean>?>()

    /**
     * Ten icons, one per rank; index 0 is rank 1.
     */
    private val indexIcons = intArrayOf(
        R.mipmap.rf_search_hot_search_index_1, R.mipmap.rf_search_hot_search_index_2,
        R.mipmap.rf_search_hot_search_index_3, R.mipmap.rf_search_hot_search_index_4,
        R.mipmap.rf_search_hot_search_index_5, R.mipmap.rf_search_hot_search_index_6,
        R.mipmap.rf_search_hot_search_index_7, R.mipmap.rf_search_hot_search_index_8,
        R.mipmap.rf_search_hot_search_index_9, R.mipmap.rf_search_hot_search_index_10
    )

    /** Loads the hot words; a failure posts null, which hides the hot card. */
    fun getSearchRecommend() {
        callNetwork({
            // A response with null data or null items posts null, the same as a failure.
            hotSearchList.postValue(service.getHotSearchInfo(CommonConfig.INSTANCE.roboWmSubUrl).data?.items)
        }, {
            hotSearchList.postValue(null)
        })
    }

    /** Rank icon of the row at [index] (0 is the first); rows past the tenth have none. */
    fun getHotSearchIcon(index: Int): Int? = indexIcons.getOrNull(index)

    /** Flag icon for the row tag ("hot", "boiling" or "up"); any other tag has none. */
    fun getHotSearchFlag(tag: String?): Int? = when (tag?.lowercase()) {
        "hot" -> R.mipmap.rf_search_icon_hot_search_hot
        "boiling" -> R.mipmap.rf_search_icon_hot_search_boiling
        "up" -> R.mipmap.rf_search_icon_hot_search_up
        else -> null
    }
}
