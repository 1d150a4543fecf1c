/*
 * Looks up funds linked to a stock name and exposes them as LiveData for a card view. queryInfo
 * cancels any running query, sends the shared AwkwardnessParams to the repository, and publishes
 * the list, total and empty flag. upDataInfo numbers the current list in order. The resume handler
 * refreshes each item's isSelf flag. All three change the same bean objects held in listInfo.
 */
package com.calnetor.rf_app_module_search.v2.result.awkwardness.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calnetor.irobot.common.fund.SelfFundManager
import com.calnetor.rf_app_module_search.common.bean.AwkwardnessBean
import com.calnetor.rf_app_module_search.common.bean.AwkwardnessParams
import com.calnetor.rf_app_module_search.v2.result.awkwardness.model.registor.AwkwardnessRepository

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AwkwardnessCardViewModel: ViewModel(), LifecycleObserver {
    private val service: AwkwardnessRepository by lazy { AwkwardnessRepository() }

    val listInfo = MutableLiveData<List<AwkwardnessBean>>()

    var searchName = ""
        private set
        get() = field

    private val param = AwkwardnessParams()

    private var queryJob: Job? = null

    var totalSize: Int = 0
    val maxSize = 4

    var isEmpty  = false

    init {
        param.orderField = "ratio"
        param.orderType = "DESC"
        param.queryStr = searchName
        // Asks for one more than maxSize, so with maxSize 4 the request size is 5.
        param.size = maxSize + 1
        param.platform = "ZZ"
    }

    fun queryInfo(stockName:String?){
        searchName = stockName ?: ""
        param.queryStr = searchName
        // Cancelling the earlier job stops a slower earlier query from overwriting the results for
        // a newer name.
        queryJob?.cancel()
        queryJob = viewModelScope.launch {
            isEmpty = false
            service.searchInfo(param)
                .catch { it.printStackTrace() }
                .collect {
                    totalSize = it.total ?: 0
                    //没有根绝股票联想出基金， 也让走空流程
                    listInfo.value = it?.fundByStocks ?: arrayListOf()
                    // Reset to false when the query starts, this becomes true only after a result
                    // with no items has been collected.
                    isEmpty =  listInfo.value.isNullOrEmpty()
                }
        }
    }

    fun upDataInfo(){
        if (listInfo.value.isNullOrEmpty()) {
            return
        }
        viewModelScope.launch {
            flow{ emit(listInfo.value) }
                .filter {
                    //按列表顺序设置排名
                    for ((index, bean) in it.orEmpty().withIndex()){
                        //设置值
                        bean.ratioRank = index + 1
                        bean.ratioType = 1
                        // For example, the third bean gets ratioRank 3 and the text "第3名".
                        bean.ratioCopyWriting = "第${index+1}名"
                    }
                    true
                }.map {
                    it
                }
                .catch { it.printStackTrace() }
                .collect {
                    // Sets the same list again after its items were changed in place, so that
                    // observers are notified.
                    listInfo.value = it ?: arrayListOf()
                }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifeResume(){
        // Does nothing until a query has published a list.
        listInfo.value?.let {
            viewModelScope.launch {
                for(data in it){
                    data.isSelf = SelfFundManager.isSelfFundUnSafe(data.fundCode ?: "")
                }
                // Posts the same list again so that observers redraw the updated isSelf flags.
                listInfo.postValue(it)
            }
        }
    }

}
