/*
 * Loads steady-finance recommendations into LiveData lists of funds and matching tab titles. It
 * also holds the selected tab index and a 0..1 toolbar ratio derived from scroll offset. The lists
 * are created in init and refilled in place by refresh.
 */
package com.calnetor.rf_app_module_fund.steady

import androidx.lifecycle.MutableLiveData
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_fund.common.bean.FixIncomeRecItem
import com.calnetor.rf_app_module_fund.common.bean.HomeGoldCombBean
import com.calnetor.rf_app_module_fund.common.net.IRequestService
import com.branenix.base.BaseViewModel
import com.scwang.smartrefresh.layout.util.SmartUtil

/**
 * 基金页 稳健理财
 */
class HomeGoldenSteadyViewModel : BaseViewModel() {

    private val service: IRequestService? by lazy {
        ApiServiceGenerator.createService(IRequestService::class.java)
    }

    val allData = MutableLiveData<HomeGoldCombBean>()
    val themeFunds = MutableLiveData<MutableList<FixIncomeRecItem>>()
    val titles = MutableLiveData<MutableList<String>>()
    val currentPosition = MutableLiveData<Int>()
    val toolBarRatio = MutableLiveData<Float>()
    private val maxDistance = SmartUtil.dp2px(70f)

    init {
        currentPosition.value = 0
        themeFunds.value = mutableListOf()
        titles.value = mutableListOf()
        toolBarRatio.value = 0f
    }

    fun refresh(limit: Int?) {
        callNetwork({
            service?.getHomeRecommend(CommonConfig.roboWmSubUrl, limit)?.data?.let {
                // An empty or missing list keeps the previous funds and titles, though allData is
                // still posted. Titles are rebuilt from recTab in fund order, so index i of both
                // lists refers to the same fund.
                if (!it.fixIncomeRecItemList.isNullOrEmpty()) {
                    themeFunds.value?.clear()
                    themeFunds.value?.addAll(it.fixIncomeRecItemList)
                    themeFunds.postValue(themeFunds.value)
                    titles.value?.clear()
                    themeFunds.value?.forEach { tab -> titles.value?.add(tab.recTab) }
                    titles.postValue(titles.value)
                    // Reposting the unchanged index re-runs the currentPosition observers, so the
                    // card recomputes its height for the new content.
                    currentPosition.postValue(currentPosition.value)
                }
                allData.postValue(it)
            }
        }, {
            fail.postValue(it)
            it.printStackTrace()
        })
    }

    fun changeSelectPosition(current: Int) {
        if (currentPosition.value != current) {
            // This sets value directly, so callers must be on the main thread. The equality check
            // stops a repeated emission when the tab strip and the pager report the same index.
            currentPosition.value = current
        }
    }

    fun onScrollChange(scrollY: Int) {
        // maxDistance is 70dp in pixels; at density 3 that is 210, so scrollY 105 gives 0.5, and
        // 315 gives 1.5, which is clamped to 1.
        val percent = (scrollY / maxDistance.toFloat())
        toolBarRatio.value = when {
            percent > 1f -> 1f
            percent < 0f -> 0f
            else -> percent
        }
    }
}
