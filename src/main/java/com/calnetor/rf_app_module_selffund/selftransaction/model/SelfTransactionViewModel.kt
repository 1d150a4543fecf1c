/*
 * Loads pages of abnormal-message records from SelfFundRequest, ten per page, splits each record's
 * abnormalDateTime into separate date and time strings, and flags the first record of each date
 * not yet shown as a group head. Results go to the base page view model through onNewDataList, and
 * isHideLine then tracks whether the loaded list is empty. start loads page one, and clearing the
 * red point is a separate call.
 */
package com.calnetor.rf_app_module_selffund.selftransaction.model

import android.accounts.NetworkErrorException
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel
import com.calnetor.irobot.common.manager.redpoint.RedPointManager
import com.calnetor.irobot.common.utils.formatTime
import com.calnetor.rf_app_module_selffund.common.net.SelfFundRequest
import com.calnetor.rf_app_module_selffund.common.net.bean.PostAbnormalBean
import com.calnetor.rf_app_module_selffund.common.net.bean.SelfTransactionBean
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class SelfTransactionViewModel : BasePageViewModel<SelfTransactionBean>() {
    private val request = SelfFundRequest()

    //  列表第一行前是否隐藏竖线
    val isHideLine = MutableLiveData<Boolean>()

    init {
        isHideLine.value = true
    }

    fun start() {
        startRequest(1)
    }

    override fun startRequest(page: Int, refreshFromPullToRefresh: Boolean) {
        viewModelScope.launch {
            flow {
                val dat =
                    request.getAbnormalMsgInfo(PostAbnormalBean(page, 10))
                emit(dat)
            }.map {
                // Any code other than 1 throws, so catch runs onFail and collect never sees this
                // page.
                if (it.code != 1){
                    throw NetworkErrorException("code is ${it.code},message:${it.message}")
                }
                // dates already shown; the first item of each new date is marked as group head
                val tempList = ArrayList<String?>()
                // On later pages, the dates of already loaded items are seeded first. A new page
                // whose first item continues the last shown date, say 03月05日, is therefore not
                // flagged again.
                if (page > 1) {
                    list?.forEach { l ->
                        if (!tempList.contains(l.date)) {
                            tempList.add(l.date)
                        }
                    }
                }
                it.data.map { item ->
                    item.date = item.abnormalDateTime.formatTime(Locale.CHINA,"MM月dd日") ?: item.abnormalDateTime
                    item.time = item.abnormalDateTime.formatTime(Locale.CHINA,"HH:mm") ?: item.abnormalDateTime
                    if (!tempList.contains(item.date)){
                        item.isFirstTime = true
                        tempList.add(item.date)
                    }
                    item
                }
            }.catch {
                it.printStackTrace()
                onFail()
            }.collect {
                // The very first item of page one is never flagged, so only dates below the top
                // one are marked as group heads.
                if (it.isNotEmpty() && page == 1){
                    it[0].isFirstTime = false
                }
                onNewDataList(it.toMutableList(), Int.MAX_VALUE)
                // Recomputed after each page: true while the merged list is null or empty.
                isHideLine.value = list.isNullOrEmpty()
            }
        }
    }

    /**
     * 异动跟踪的小红点此处需消除
     */
    fun setSelfAbnormalRedPoint() {
        RedPointManager.instance.setSelfAbnormalRedPoint(true,false)
    }
}
