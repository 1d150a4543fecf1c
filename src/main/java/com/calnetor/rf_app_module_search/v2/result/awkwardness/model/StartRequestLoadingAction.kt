/*
 * A suspend block over a collector that emits nothing; it calls loading() only while model.list is
 * still null.
 */
package com.calnetor.rf_app_module_search.v2.result.awkwardness.model

import com.calnetor.rf_app_module_search.common.bean.AwkwardnessPageBean
import kotlinx.coroutines.flow.FlowCollector

internal class StartRequestLoadingAction(
        private val model: AwkwardnessDetailActivityViewModel
) : suspend (FlowCollector<AwkwardnessPageBean>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<AwkwardnessPageBean>) {
        //尚无数据时显示加载状态
        if (model.list == null) {
            model.loading()
        }
    }
}
