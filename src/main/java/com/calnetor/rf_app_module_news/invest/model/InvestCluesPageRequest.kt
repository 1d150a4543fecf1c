/*
 * Emits exactly one response by calling the model's service for one page, so any failure of that
 * call is thrown to whoever collects the flow.
 */
package com.calnetor.rf_app_module_news.invest.model

import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.rf_app_module_news.common.bean.RfNewsInvestCluesInfoBean
import com.calnetor.rf_app_module_news.common.bean.RfNewsInvestCluesParams
import kotlinx.coroutines.flow.FlowCollector

internal class InvestCluesPageRequest(
    private val model: RfNewsInvestCluesViewModel,
    private val page: Int
) : suspend (FlowCollector<BaseRrpBean<RfNewsInvestCluesInfoBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseRrpBean<RfNewsInvestCluesInfoBean>>) {
        // Type 0 requests HOT_CLUES and every other type PROFESSIONAL_SELECT; for example type 1
        // and page 3 send ("PROFESSIONAL_SELECT", 3) with the sub URL from CommonConfig.
        collector.emit(
            model.service.getInvestList(
                CommonConfig.getRoboWmSubUrl(),
                RfNewsInvestCluesParams(if (model.type == 0) "HOT_CLUES" else "PROFESSIONAL_SELECT", page)
            )
        )
    }
}
