/*
 * On each emission, reposts the current theme funds, titles and current position so that observers
 * are notified after these objects have been changed in place.
 */
package com.calnetor.rf_app_module_home.v2.goldfund

import kotlinx.coroutines.flow.FlowCollector

class RefreshCollector(private val model: HomeGoldenFundNewViewModel) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // 刷新主题列表，更新UI
        model.themeFunds.postValue(model.themeFunds.value)
        // 刷新tab列表
        model.titles.postValue(model.titles.value)
        // The position is reposted as it stands.
        model.currentPosition.postValue(model.currentPosition.value)
    }
}
