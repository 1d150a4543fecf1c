/*
 * Serves as the body of a flow builder for a channel switch. It makes one network call through the
 * service of impl and emits the raw response, leaving any success check to later operators.
 */
package com.calnetor.modulehighpoint.common.manager

import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.modulehighpoint.common.bean.AppChannelSwitchBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow block that requests the channel switch to [type] and emits the response.
 */
internal class SwitchChannelRequest(
    private val impl: FundTradeUserServiceImpl,
    private val type: Int
) : suspend (FlowCollector<BaseRrpBean<AppChannelSwitchBean>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseRrpBean<AppChannelSwitchBean>>) {
        // CommonConfig is read at each collection, not at construction.
        collector.emit(impl.service.switchChannel(CommonConfig.getRoboWmSubUrl(), type))
    }
}
