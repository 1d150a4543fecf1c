/*
 * Flow body that emits exactly one raw response. It gets this by calling queryIsShowRaising on the
 * view model's mineService with CommonConfig.roboWmSubUrl.
 */
package com.calnetor.rf_app_module_mine.mine.model

import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.bean.BaseRrpBean

import kotlinx.coroutines.flow.FlowCollector

internal class IsShowRaisingRequest(
    private val model: MineAssetsCardViewModel,
) : suspend (FlowCollector<BaseRrpBean<Map<String, Boolean>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseRrpBean<Map<String, Boolean>>>) {
        // An exception thrown by the service call propagates to whoever collects the flow.
        collector.emit(model.mineService.queryIsShowRaising(CommonConfig.roboWmSubUrl))
    }
}
