/*
 * Fetches the steady hot-fund list through the inherited request, giving null when no request is
 * set or the response lacks the list, and ranks the funds before copying their tags.
 */
package com.calnetor.rf_app_module_search.v2.hot.hotfund

import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.irobot.common.fund.bean.FundItemBean

class SearchHotSteadyFundViewModel: SearchHotFundViewModel() {
    override suspend fun getHotFundsList(): List<FundItemBean>? {
        val searchRequest = request ?: return null
        val bean = searchRequest.getSteadyHotList(CommonConfig.INSTANCE.roboWmSubUrl)

        // highest latest-year return first, missing values count as 0
        return bean?.data?.recCouponEnableFundInfoList?.sortedByDescending {
            it.latestYear ?: 0.0
        }?.onEach { item ->
            if (item.tags != null) {
                // Items are changed in place; null tags leave any existing fundTags untouched.
                item.fundTags = item.tags
            }
        }
    }
}
