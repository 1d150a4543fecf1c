/*
 * Holds the data for the card's fund groups. The themeFunds and titles lists are created once and
 * seeded with a placeholder. refresh later clears and refills them in place, then reposts them so
 * observers redraw. currentPosition is the selected page, and childMap holds each group's item
 * count, which the card uses to size its pager.
 */
package com.calnetor.rf_app_module_home.v2.goldcomb

import androidx.lifecycle.MutableLiveData
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_home.HomeTrackUtils
import com.calnetor.rf_app_module_home.v2.common.bean.FixIncomeRecItem
import com.calnetor.rf_app_module_home.v2.common.bean.FixIncomeRecItemX
import com.calnetor.rf_app_module_home.v2.common.bean.HomeGoldCombBean
import com.calnetor.rf_app_module_home.v2.common.net.IRequestService
import com.branenix.base.BaseViewModel

class HomeGoldenCombViewModel : BaseViewModel() {

    private val service: IRequestService? by lazy { ApiServiceGenerator.createService(IRequestService::class.java) }

    val allData = MutableLiveData<HomeGoldCombBean>()
    /**主题精选基金 */
    val themeFunds = MutableLiveData<MutableList<FixIncomeRecItem>>()

    val titles = MutableLiveData<MutableList<String>>()

    /**当前选中位置 */
    val currentPosition: MutableLiveData<Int> = MutableLiveData<Int>()

    /**
     * Keyed by group index; a null value means that group's item list was null.
     */
    val childMap: HashMap<Int, Int?> = hashMapOf<Int, Int?>()

    init {
        currentPosition.value = 0
        themeFunds.value = arrayListOf()
        titles.value = arrayListOf()
        creatDefault()
    }

    /**
     * The placeholder is one group with three empty items and the tab "--", so the card has a page
     * before any network reply arrives.
     */
    private fun creatDefault() {
        val defalut = arrayListOf<FixIncomeRecItem>().apply {
            add(FixIncomeRecItem(arrayListOf(FixIncomeRecItemX(), FixIncomeRecItemX(), FixIncomeRecItemX()), "--"))
        }
        themeFunds.value?.addAll(defalut)
        titles.value?.add("--")
    }

    fun refreshHome() {
        refresh(3)
    }

    fun refresh(size: Int?) {
        callNetwork({
            val response = service?.getHomeRecommend(CommonConfig.getRoboWmSubUrl(), size)
            response?.data?.let { homeGoldCombBean ->
                if (!homeGoldCombBean.fixIncomeRecItemList.isNullOrEmpty()){
                    // Only a non-empty reply replaces the lists; an empty one leaves the
                    // placeholder or earlier data in place.
                    themeFunds.value?.clear()
                    themeFunds.value?.addAll(homeGoldCombBean!!.fixIncomeRecItemList!!)
                    themeFunds.postValue(themeFunds.value)

                    titles?.value?.clear()
                    if (themeFunds.value != null) {
                        for (i in 0 until themeFunds.value!!.size) {
                            // Adds one title per group from recTab, or an empty string when recTab
                            // is null, so titles and pages stay index-aligned.
                            titles.value?.add(themeFunds.value!![i]?.recTab ?: "")
                        }
                    }
                    titles.postValue(titles.value)

                    // Reposting the unchanged position makes the card reapply the selection and
                    // pager height for the new data.
                    currentPosition.postValue(currentPosition.value)
                }
                allData.postValue(homeGoldCombBean)
                for (i in 0 until homeGoldCombBean.fixIncomeRecItemList.size) {
                    childMap[i] = homeGoldCombBean.fixIncomeRecItemList[i].fixIncomeRecItemList?.size
                }
            }

        }, {
            fail.postValue(it)
            it.printStackTrace()
        })
    }


    fun changeSelectPosition(position: Int) {
        // A repeated position is ignored, which ends the pager and tab feedback loop and avoids
        // double tracking. Setting value directly requires the main thread.
        if (currentPosition.value != null && currentPosition.value!! == position) {
             return
        }
        currentPosition.value = position
        HomeTrackUtils.trackHomeClickTotal("稳健理财", titles?.value?.getOrNull(position)?:"")
    }
}
