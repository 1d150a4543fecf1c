/*
 * Holds the self-fund red point counts as LiveData and fills them from RedPointManager inside
 * callNetwork. It also passes flag changes back to the same manager.
 */
package com.calnetor.rf_app_module_selffund.main.enter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.irobot.common.manager.redpoint.RedPointManager

class SelfRedPointViewModel : ViewModel() {

    val showRedPoint: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val abnormalRedPoint: MutableLiveData<Int> by lazy  { MutableLiveData<Int>() }
    val importantRedPoint: MutableLiveData<Int> by lazy  { MutableLiveData<Int>() }

    fun fetchSelfRedPointData() {
        callNetwork {
            // The result is a pair of counts: first is the abnormal count and second is the
            // important count, each converted with toInt.
            val data = RedPointManager.getInstance().fetchSelfAbnormalRedPointData()
            val abnormalRedPointTemp = data.first.toInt()
            val importantRedPointTemp = data.second.toInt()
            // postValue works from any thread, so the block can post wherever callNetwork runs it.
            abnormalRedPoint.postValue(abnormalRedPointTemp)
            importantRedPoint.postValue(importantRedPointTemp)
            // For example, counts of 0 and 2 post true, and counts of 0 and 0 post false.
            showRedPoint.postValue(abnormalRedPointTemp + importantRedPointTemp > 0)
        }
    }

    fun setSelfAbnormalRedPoint(isAbnormal: Boolean, isImportant: Boolean) {
        RedPointManager.getInstance().setSelfAbnormalRedPoint(isAbnormal, isImportant)
    }

}
