/*
 * Fetches home-screen fund recommendations and a policy history count through a lazily created
 * request service. Each result is a cold Flow that sends its request on every collection and is
 * wrapped before being returned.
 */
package com.calnetor.rf_app_module_home.v2.goldfund.repository

import android.accounts.NetworkErrorException
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.rf_app_module_home.v2.common.net.IRequestService
import com.calnetor.rf_app_module_home.v2.goldfund.EHomeGoldenFundType
import com.calnetor.rf_app_module_home.v2.goldfund.sub.bean.HomeThemeRecFundBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class HomeGoldenFundRepository {

    private val service: IRequestService by lazy(RequestServiceFactory)

    fun queryHomeBestFunds(): Flow<List<HomeThemeRecFundBean>> {
        val flow = flow { emit(service.queryHomeBestFunds(CommonConfig.roboWmSubUrl)) }
        val mapped = flow
            .map {
                // A response whose code is not 1, or that has no data, fails the flow with its
                // message, so the step below only sees successful payloads.
                if (it.code != 1 || it.data == null) {
                    throw NetworkErrorException(it.message)
                }
                it.data
            }
            .map {
                // keep at most four items whose template type is known
                it?.fundRecItemList = it?.fundRecItemList?.filter { item ->
                    EHomeGoldenFundType.getTypeByTitle(item.fundRecTemplateType ?: "") != null
                }?.take(4)

                // The filtered list is also written back into the bean, and a missing list yields
                // an empty one; six items with two unknown types give four.
                it?.fundRecItemList ?: ArrayList()
            }
        return HomeBestFundsMapFlow(mapped)
    }

    fun queryHomePolicyHistoryCount(): Flow<Int> {
        val flow = flow { emit(service.queryHomePolicyHistoryCount(CommonConfig.roboWmSubUrl)) }
        return PolicyHistoryCountMapFlow(flow)
    }

}
