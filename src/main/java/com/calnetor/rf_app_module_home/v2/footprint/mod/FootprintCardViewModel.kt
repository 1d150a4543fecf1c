/*
 * Loads records from a footprint service found through ARouter, joins their fund names into one
 * line and publishes it as LiveData for the card. Each query call starts a coroutine in
 * viewModelScope that is cancelled when the ViewModel is cleared.
 */
package com.calnetor.rf_app_module_home.v2.footprint.mod

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irobot.common.service.IFootprintService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class FootprintCardViewModel : ViewModel() {

    val iActivityService by lazy {
        ARouter.getInstance().build("/fund/FundFootprintManager")
            .navigation() as IFootprintService
    }

    val footprint = MutableLiveData<String>()

    fun query() {
        viewModelScope.launch {
            flow {
                // The lazy service is first touched here, so a failed lookup or cast ends up in
                // catch, as a failing query does.
                emit(iActivityService.query(0, 10))
            }.map { list ->
                val builder = StringBuilder()
                list?.forEach {
                    builder.append(it.fundName ?: "")
                    builder.append("  ")
                }
                if (builder.isNotEmpty()) {
                    // Removes only the final character of the two-space separator. A null or empty
                    // list yields an empty string.
                    builder.deleteRange(builder.length - 1, builder.length)
                }
                builder.toString()
            }.catch { it.printStackTrace() }
                .collect {
                    footprint.postValue(it)
                }
        }
    }

}
