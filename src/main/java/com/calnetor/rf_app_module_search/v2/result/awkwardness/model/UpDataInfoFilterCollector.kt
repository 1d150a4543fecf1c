/*
 * Passes lists on to the wrapped collector only when they hold at least one item, dropping all
 * others without error.
 */
package com.calnetor.rf_app_module_search.v2.result.awkwardness.model

import com.calnetor.rf_app_module_search.common.bean.AwkwardnessBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 通过利用flow 过滤数据
 */
class UpDataInfoFilterCollector(
    private val collector: FlowCollector<List<AwkwardnessBean>?>,
    private val owner: UpDataInfoFilterFlow
) : FlowCollector<List<AwkwardnessBean>?> {


    override suspend fun emit(value: List<AwkwardnessBean>?) {
        // Both null and empty lists return here, so downstream never receives either.
        if (value.isNullOrEmpty()) {
            return
        }
        collector.emit(value)
    }
}
