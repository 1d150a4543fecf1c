/*
 * Loads pages of video details from the repository into the paging base class, treating any
 * response whose code is not 1 as a failure before the result reaches dealNetResult and
 * collection.
 */
package com.calnetor.rf_app_module_news.main.video.model

import android.accounts.NetworkErrorException
import androidx.lifecycle.viewModelScope
import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel
import com.calnetor.rf_app_module_news.main.video.model.VideoDetail
import com.calnetor.rf_app_module_news.main.video.repository.NewsVideoRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class NewsAllVideoListViewModel : BasePageViewModel<VideoDetail>() {
    private val repository by lazy { NewsVideoRepository() }

    fun start() {
        // The first load always requests page 1 with status shown.
        startRequest(1, true)
    }

    override fun startRequest(page: Int, showStatus: Boolean) {
        viewModelScope.launch {
            flow {
                emit(repository.queryVideoList(page))
            }.map {
                // A code other than 1 becomes a thrown NetworkErrorException, so nothing is
                // collected for that response.
                if (it.code != 1) {
                    throw NetworkErrorException("code is ${it.code},message:${it.message}")
                } else {
                    it
                }
            }.dealNetResult(showStatus)
                .collect {
                    // A null data or dataList gives an empty list rather than skipping the update.
                    onNewDataList(it.data?.dataList?.toMutableList()
                            ?: mutableListOf(), Int.MAX_VALUE)
                }
        }

    }


}
