/*
 * Loads the home column card on each queryInfo call and exposes the result as info plus a showCard
 * flag. The request runs in the view model's scope. A reply whose code isn't 1 becomes an error
 * that is only printed, so after a failure showCard and info keep their previous values.
 */
package com.calnetor.rf_app_module_home.v2.column.model

import android.accounts.NetworkErrorException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_home.v2.common.bean.RfHomeColunmInfo
import com.calnetor.rf_app_module_home.v2.common.net.IRequestService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 首页专栏卡片: the card shows only once a column with an article has arrived.
 */
class RfHomeColumnCardModel : ViewModel() {

    /**
     * Set only when a column with an article arrives, and only after its dealTime has been filled
     * in.
     */
    val info = MutableLiveData<RfHomeColunmInfo>()
    /**
     * Starts false; callers read it through isShowCard as read-only LiveData.
     */
    private val showCard = MutableLiveData(false)

    /** The column tab the "more" button opens in the news page. */
    val columnType: String
        get() = info.value?.jumpToColumnTab ?: info.value?.columnId ?: ""

    private val service by lazy { ApiServiceGenerator.createService(IRequestService::class.java) }

    fun isShowCard(): LiveData<Boolean> = showCard

    fun queryInfo() {
        viewModelScope.launch {
            flow { emit(service.queryColumnInfo(CommonConfig.roboWmSubUrl)) }
                .map {
                    // Only code 1 counts as success; any other code throws, and catch then ends
                    // the flow without a value.
                    if (it.code != 1) throw NetworkErrorException(it.message)
                    it.data
                }
                .catch { it.printStackTrace() }
                .collect {
                    // A null body or an empty article id hides the card but leaves info unchanged.
                    if (it == null || it.articleId.isNullOrEmpty()) {
                        showCard.value = false
                    } else {
                        it.dealTime = formatTime(it.timePeriod)
                        info.value = it
                        showCard.value = true
                    }
                }
        }
    }

    /** Milliseconds to "MM-dd HH:mm"; no time gives "". */
    private fun formatTime(time: Long?): String {
        time ?: return ""
        // Formats in the device's default time zone, month and day first, on a 24-hour clock.
        return SimpleDateFormat("MM-dd HH:mm", Locale.CHINESE).format(Date(time))
    }
}
