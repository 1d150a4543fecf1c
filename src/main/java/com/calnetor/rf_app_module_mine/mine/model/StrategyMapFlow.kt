/*
 * Turns a flow of response wrappers into a flow of their strategy payloads. Collecting it collects
 * the upstream through a private collector, which checks each wrapper, sets the payload's point
 * flag against the repository's stored strategy and passes the payload on.
 */
package com.calnetor.rf_app_module_mine.mine.model

import android.accounts.NetworkErrorException
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.rf_app_module_mine.common.bean.RfMineStrategyBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StrategyMapFlow(
    private val upstream: Flow<BaseRrpBean<RfMineStrategyBean?>>,
    private val repository: MineRepository
) : Flow<RfMineStrategyBean> {

    override suspend fun collect(collector: FlowCollector<RfMineStrategyBean>) {
        // Each collect call builds a new Collector, so separate collections share no state.
        upstream.collect(Collector(collector, this))
    }

    private class Collector(
        private val downstream: FlowCollector<RfMineStrategyBean>,
        private val parent: StrategyMapFlow
    ) : FlowCollector<BaseRrpBean<RfMineStrategyBean?>> {

        override suspend fun emit(value: BaseRrpBean<RfMineStrategyBean?>) {
            val data = value.data
            // A code other than 1, or null data, throws and ends collection with the wrapper's
            // message.
            if (value.code != 1 || data == null) {
                throw NetworkErrorException(value.message)
            }
            // Show the point marker when the tag differs from the stored strategy
            data.isShowPoint = parent.repository.getStrategy()?.strategyTag != data.strategyTag

            downstream.emit(data)
        }

    }
}
