/*
 * Holds the home clue list in LiveData, seeded with one placeholder item so the card has content
 * before any request. queryClues fetches clues on the view model scope, keeps at most two and
 * publishes only when their string form differs from the current value, while a failure is only
 * logged and leaves the old list in place.
 */
package com.calnetor.rf_app_module_home.v2.clues

import android.accounts.NetworkErrorException
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_home.v2.common.bean.RfHomeCluesInfoItem
import com.calnetor.rf_app_module_home.v2.common.net.IRequestService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class HomeCluesCardViewModel : ViewModel() {
    val clues = MutableLiveData<List<RfHomeCluesInfoItem>>().apply {
        val defaultList = mutableListOf<RfHomeCluesInfoItem>().apply {
            val defaultItem = RfHomeCluesInfoItem().apply {
                clueTitle = "--"
                tags = mutableListOf()
            }
            this.add(defaultItem)
        }
        this.value = defaultList
    }
    val service by lazy { ApiServiceGenerator.createService(IRequestService::class.java) }

    fun queryClues() {
        viewModelScope.launch {
            flow {
                emit(service.queryClue(CommonConfig.roboWmSubUrl))
            }.map {
                // Any code other than 1 becomes an exception, so it ends in catch like a request
                // failure and nothing is published.
                if (it.code != 1) {
                    throw NetworkErrorException(it.message)
                }
                // Missing data or list yields an empty list, which still replaces the placeholder
                // because their strings differ.
                it.data?.homeClueRecList?.take(2)?.toMutableList() ?: mutableListOf()
            }.filter {
                // only publish when the content actually changed
                it.toString() != clues.value.toString()
            }.catch {
                it.printStackTrace()
            }.collect {
                // Collection runs on the main dispatcher of viewModelScope, so the value can be
                // set directly.
                clues.value = it
            }
        }
    }
}
