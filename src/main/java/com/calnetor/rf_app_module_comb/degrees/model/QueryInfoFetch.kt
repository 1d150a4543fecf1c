/*
 * Emits one repository response for the model's industry ID, and queries with an empty string when
 * no ID is set.
 */
package com.calnetor.rf_app_module_comb.degrees.model

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import kotlinx.coroutines.flow.FlowCollector

internal class QueryInfoFetch(
    private val action: QueryInfoAction
) {
    suspend fun FlowCollector<BaseRrpBean<*>>.fetch() {
        val industryID = action.model.industryID.value ?: ""
        emit(action.model.repository.queryDegreesDetail(industryID))
    }
}
