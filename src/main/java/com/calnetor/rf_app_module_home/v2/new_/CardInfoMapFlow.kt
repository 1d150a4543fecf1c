/*
 * Adapts an upstream flow of raw values into a flow of HomeNewCustomItem lists.
 */
package com.calnetor.rf_app_module_home.v2.new_

import com.calnetor.rf_app_module_home.v2.new_.bean.HomeNewCustomItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// 自定义中间操作符：将上游返回的JSON转为对应卡片数据
class CardInfoMapFlow(private val flow: Flow<Any?>) : Flow<List<HomeNewCustomItem>> {

    override suspend fun collect(collector: FlowCollector<List<HomeNewCustomItem>>) {
        // Each collection starts a new upstream collection, and every upstream value is converted
        // by CardInfoMappedCollector before it reaches the collector.
        flow.collect(CardInfoMappedCollector(collector, this))
    }
}
