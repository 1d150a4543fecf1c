/*
 * Unwraps raw responses into Boolean values for the downstream collector.
 */
package com.calnetor.rf_app_module_mine.mine.model

import android.accounts.NetworkErrorException

import com.calnetor.iia.module_common.base.bean.BaseRrpBean

import kotlinx.coroutines.flow.FlowCollector

// Maps a successful response to its "allow" flag; a failed response throws
class RaisingAllowCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<BaseRrpBean<Map<String, Boolean>>> {
    override suspend fun emit(value: BaseRrpBean<Map<String, Boolean>>) {
        // Only code 1 with non-null data passes. Anything else throws NetworkErrorException
        // carrying the server message, which stops collection.
        if (value.code != 1 || value.data == null) {
            throw NetworkErrorException(value.message)
        }
        // A missing "allow" key yields false; for example, data {} emits false.
        collector.emit(value.data?.get("allow") ?: false)
    }
}
