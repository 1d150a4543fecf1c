package com.calnetor.rf_app_module_search.v2.hotfund

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnetor.irobot.common.fund.SelfFundManager
import com.calnetor.rf_app_module_search.common.net.SearchRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SearchHotFundViewModel : ViewModel() {
    val selfFundService: SelfFundManager? by lazy {
        SelfFundManager
    }

    private val request by lazy {
        SearchRequest()
    }

    fun isSelfFund(code: String, callBack: (Boolean) -> Unit) {
        viewModelScope.launch {
            var selfFundList = false
            try {
                selfFundService?.let {
                    // A null answer from isSelfFund is treated as not a self fund.
                    selfFundList = it.isSelfFund(code) ?: false
                }
                withContext(Dispatchers.Main) {
                    callBack(selfFundList)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    callBack(false)
                }
            }
        }
    }

    fun removeFund(code: String, callBack: (Boolean) -> Unit) {
        viewModelScope.launch {
            try {
                // Elvis binds tighter than <=, so a missing service counts as -1; any result of
                // zero or below is reported as failure and skips the refresh below.
                if (selfFundService?.removeSelfFund(code, "") ?: -1 <= 0) {
                    withContext(Dispatchers.Main) {
                        callBack(false)
                    }
                    return@launch
                }

                // The caller is told of success before the change is posted and the request
                // reruns.
                withContext(Dispatchers.Main) {
                    callBack(true)
                }
                selfChange.postValue(true)
                request()
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    callBack(false)
                }
            }
        }
    }

}
