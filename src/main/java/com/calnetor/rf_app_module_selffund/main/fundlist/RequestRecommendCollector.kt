/*
 * Decides for each fund list whether recommendations are shown, loading them when needed, then
 * forwards the list unchanged.
 */
package com.calnetor.rf_app_module_selffund.main.fundlist

import com.calnetor.irobot.common.fund.bean.FundUserListItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

class RequestRecommendCollector(
    private val collector: FlowCollector<List<FundUserListItem>>,
    private val flow: RequestListRecommendMapFlow
) : FlowCollector<List<FundUserListItem>> {

    override suspend fun emit(value: List<FundUserListItem>) {
        with(flow.viewModel) {
            // 自选超过两只，或自选不为空且已不展示推荐（或协程已结束）时，不展示推荐
            if (value.size > 2 || value.isNotEmpty() && (isShowRecommendList.value == false || !flow.scope.isActive)) {
                isShowRecommendList.value = false
                return@with
            }
            // 自选为空 我们则优先展示推荐  自选不为空 首尾曝光位比较推荐基金  如果存在推荐不存在的基金 说明是新增基金  展示推荐
            val recommend = getRecommendFlow()
            recommendList.postValue(recommend ?: ArrayList())
            // Empty list shows recommendations; otherwise only when some recommended fund is not
            // self-selected, hidden if none loaded.
            isShowRecommendList.value = if (value.isEmpty()) true else recommend?.any { !this.isSelfFund(it.fundCode) } ?: false
        }
        collector.emit(value)
    }
}
