/*
 * Fetches the home entry icon configuration from a lazily built repository and exposes it as
 * LiveData, updated from a coroutine bound to the ViewModel's lifetime.
 */
package com.calnetor.rf_app_module_home.v2.enter.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calnetor.rf_app_module_home.v2.common.bean.RfHomeIconNetAllBean

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter

class HomeEnterListViewModel : ViewModel() {

    val config = MutableLiveData<RfHomeIconNetAllBean>()

    private val repository: HomeEnterListRepository by lazy { HomeEnterListRepository() }

    fun refresh() {
        viewModelScope.launch {
            // Emissions whose toString equals the current value's are dropped, so observers aren't
            // re-notified with identical data; errors are only printed.
            repository.queryIconInfo(true)
                .filter { config.value.toString() != it.toString() }
                .catch { it.printStackTrace() }
                .collect {
                    config.value = it
                }
        }
    }
}
