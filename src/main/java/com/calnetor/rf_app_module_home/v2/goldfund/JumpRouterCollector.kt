/*
 * Stores each non-null emitted jump URL into the view model's jumpUrl; a null emission leaves the
 * previous value unchanged.
 */
package com.calnetor.rf_app_module_home.v2.goldfund

import kotlinx.coroutines.flow.FlowCollector

class JumpRouterCollector(private val model: HomeGoldenFundNewViewModel) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        value?.let { model.jumpUrl.value = it }
    }
}
