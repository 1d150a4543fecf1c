/*
 * Turns each response from an untyped flow into the channel-switch flag. A succeeded response with
 * data emits AppChannelSwitchBean.success downstream; anything else throws, which ends collection.
 */
package com.calnetor.modulehighpoint.common.manager

import android.accounts.NetworkErrorException

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.modulehighpoint.common.bean.AppChannelSwitchBean

import kotlinx.coroutines.flow.FlowCollector

class SwitchChannelMapCollector(val collector: FlowCollector<Boolean>, val outer: SwitchChannelMapFlow) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Any value that is not a BaseRrpBean fails here with a ClassCastException.
        val baseRrpBean = value as BaseRrpBean<*>
        when (baseRrpBean.isSucceed && baseRrpBean.data != null) {
            true -> collector.emit((baseRrpBean.data as AppChannelSwitchBean).success)
            false -> throw NetworkErrorException(baseRrpBean.message)
        }
    }
}
