/*
 * Loads the advanced fund recommendations and exposes them as LiveData for the screen and its
 * card. The screen's state is kept as tab titles, the fund groups, the selected index and a
 * title-bar ratio derived from scroll.
 */
package com.calnetor.rf_app_module_fund.advance

import androidx.lifecycle.MutableLiveData
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_fund.common.bean.AdvancedFundRecItem
import com.calnetor.rf_app_module_fund.common.bean.FundAdvanceBean
import com.calnetor.rf_app_module_fund.common.net.IRequestService
import com.branenix.base.BaseViewModel
import com.scwang.smartrefresh.layout.util.SmartUtil

class FundAdvancedViewModel : BaseViewModel() {
    private val service by lazy { ApiServiceGenerator.createService(IRequestService::class.java) }

    val allData = MutableLiveData<FundAdvanceBean>()

    val themeFunds = MutableLiveData<MutableList<AdvancedFundRecItem>>()
    val titles = MutableLiveData<MutableList<String>>()
    val currentPosition = MutableLiveData<Int>()

    val toolBarRatio = MutableLiveData<Float>()

    private val maxDistance = SmartUtil.dp2px(70f)


    init {
        // Seeded with non-null defaults so the card's initial setTab and adapter reads, and the
        // first observers, get empty lists, index 0 and ratio 0.
        currentPosition.value = 0
        themeFunds.value = mutableListOf()
        titles.value = mutableListOf()
        toolBarRatio.value = 0f
    }

    fun refresh(limit: Int?) {
        callNetwork({
            val result = service?.getFundAdvance(CommonConfig.getRoboWmSubUrl(), limit)
            // An empty or missing list leaves the previous groups and titles in place; allData is
            // still posted whenever data is non-null.
            result?.data?.let { data ->
                data.advancedFundRecItemList?.let { list ->
                    if (list.isNotEmpty()) {
                        // The lists are mutated in place and then re-posted, so observers are
                        // notified while holders of the old reference see the new contents.
                        themeFunds.value?.clear()
                        themeFunds.value?.addAll(list)
                        themeFunds.postValue(themeFunds.value)
                        titles.value?.clear()
                        // One title per group, in the same order, so a tab index also indexes
                        // themeFunds.
                        themeFunds.value?.forEach {
                            titles.value?.add(it.recTab)
                        }
                        titles.postValue(titles.value)
                        // Re-posting the unchanged index makes the card re-run its tab scroll and
                        // height refresh for the new data.
                        currentPosition.postValue(currentPosition.value)
                    }
                }
                allData.postValue(data)
            }
        }, {
            fail.postValue(it)
            it.printStackTrace()
        })
    }

    fun changeSelectPosition(position: Int) {
        // Uses setValue, so callers must be on the main thread.
        if (currentPosition.value == null || currentPosition.value!! != position) {
            currentPosition.value = position
        }
    }

    fun onScrollChange(scrollY: Int) {
        // maxDistance is 70dp in pixels. At a density of 3 that is 210px, so a scrollY of 105
        // gives 0.5, and 300 gives about 1.43, which is clamped to 1.
        val ratio = scrollY.toFloat() / maxDistance
        toolBarRatio.value = when {
            ratio > 1 -> 1f
            ratio < 0 -> 0f
            else -> ratio
        }
    }
}
