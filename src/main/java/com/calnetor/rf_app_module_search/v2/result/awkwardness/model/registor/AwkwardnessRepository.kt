/*
 * Fetches a search result page over the network and builds the header cell layout for a table with
 * a fixed first column and five sortable columns. searchInfo wraps one service call in a Flow,
 * turns any response code other than 1 into a NetworkErrorException, then sets each fund's isSelf
 * flag. The header list is filled once, in init.
 */
package com.calnetor.rf_app_module_search.v2.result.awkwardness.model.registor

import android.accounts.NetworkErrorException
import android.graphics.Paint

import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.irobot.common.fund.SelfFundManager
import com.calnetor.irobot.common.utils.dp2px
import com.calnetor.irobot.common.widget.recyclerview.divider.bean.HeardCellConfigBean
import com.calnetor.rf_app_module_search.common.bean.AwkwardnessPageBean
import com.calnetor.rf_app_module_search.common.bean.AwkwardnessParams
import com.calnetor.rf_app_module_search.common.net.ISearchRequest

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class AwkwardnessRepository {
    /**
     * Public and mutable, so callers can change the headers after construction.
     */
    val list = mutableListOf<HeardCellConfigBean<Int>>()
    private val service by lazy {
        ApiServiceGenerator.createService(ISearchRequest::class.java)
    }

    suspend fun searchInfo(params: AwkwardnessParams): Flow<AwkwardnessPageBean> {
        return flow {
            // Nothing is requested until the flow is collected, and each collection calls the
            // service again.
            emit(service.queryAwkwardness(CommonConfig.INSTANCE.roboWmSubUrl, params))
        }
            .map {
                // Only code 1 passes the data on. Any other code throws with the response message,
                // which ends the flow with that error.
                if (it.code == 1) {
                    it.data
                } else {
                    throw NetworkErrorException(it.message)
                }
            }
            .map { bean ->
                SelfFundManager.isSelfFund("")
                // A null fundByStocks leaves the bean unchanged, and a null fundCode is looked up
                // as "".
                bean.fundByStocks?.forEach {
                    it.isSelf = SelfFundManager.isSelfFundUnSafe(it.fundCode ?: "")
                }
                bean
            }
    }

    companion object {
        val firstWidth = 236f.dp2px()
        private val width83 = 83f.dp2px()
        private val width96 = 96f.dp2px()
    }

    init {
        initSortHeardInfo()
    }

    private fun initSortHeardInfo() {
        // The first column is left-aligned and passes false where the later columns pass true.
        list.add(
            (HeardCellConfigBean(
                firstWidth,
                "基金名称",
                "",
                false,
                0,
                Paint.Align.LEFT,
                true,
                null,
                42f.dp2px()
            ))
        )
        // sortFlag numbers the sortable columns 0 to 4, from left to right.
        list.add(HeardCellConfigBean(width83, "持仓比例", "", true, 0, sortFlag = 0))
        list.add(HeardCellConfigBean(width96, "近1月", "", true, 0, sortFlag = 1))
        list.add(HeardCellConfigBean(width96, "近3月", "", true, 0, sortFlag = 2))
        list.add(HeardCellConfigBean(width96, "近1年", "", true, 0, sortFlag = 3))
        // The last column is wider, at 112dp, and adds 16dp of right padding.
        list.add(
            HeardCellConfigBean(
                112f.dp2px(),
                "成立以来",
                "",
                true,
                0,
                sortFlag = 4,
                paddingRight = 16f.dp2px()
            )
        )
    }


}
