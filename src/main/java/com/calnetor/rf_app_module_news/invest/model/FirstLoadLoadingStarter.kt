/*
 * Calls the model's loading() only while model.list is null, so a held list suppresses it; the
 * collector it receives is never emitted to.
 */
package com.calnetor.rf_app_module_news.invest.model

import com.calnetor.rf_app_module_news.common.bean.RfNewsInvestCluesBean
import kotlinx.coroutines.flow.FlowCollector

internal class FirstLoadLoadingStarter(
    private val model: RfNewsInvestCluesViewModel
) : suspend (FlowCollector<MutableList<RfNewsInvestCluesBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<MutableList<RfNewsInvestCluesBean>>) {
        if (model.list == null) {
            model.loading()
        }
    }
}
