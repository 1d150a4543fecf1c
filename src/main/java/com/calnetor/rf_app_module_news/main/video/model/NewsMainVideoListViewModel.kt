/*
 * Fetches the video list for a paged base view model. start() asks for page 1. startRequest
 * launches a flow in viewModelScope that calls the repository and keeps the data list when the
 * response code is 1. Any other code becomes an exception, and the result is reported through
 * either onFail or onNewDataList.
 */
package com.calnetor.rf_app_module_news.main.video.model

import android.accounts.NetworkErrorException
import androidx.lifecycle.viewModelScope
import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel
import com.calnetor.rf_app_module_news.main.video.repository.NewsMainVideoRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class NewsMainVideoListViewModel : BasePageViewModel<VideoDetail>() {

    private val repository: NewsMainVideoRepository by lazy { NewsMainVideoRepository() }

    fun start() {
        // The second argument is left out, so showStatus takes the default declared by the base
        // class.
        startRequest(1)
    }

    override fun startRequest(page: Int, showStatus: Boolean) {
        viewModelScope.launch {
            flow { emit(repository.queryVideoList(page)) }
                .map {
                    // Only code 1 counts as success; a null data or dataList passes on as null.
                    if (it.code == 1) {
                        it.data?.dataList
                    } else {
                        throw NetworkErrorException("code is ${it.code},message:${it.message}")
                    }
                }.catch {
                    it.printStackTrace()
                    onFail()
                }.collect {
                    // The whole list arrives in one page, so no further pages follow
                    onNewDataList((it ?: emptyList()).toMutableList(), Int.MAX_VALUE)
                }
        }
    }
}
