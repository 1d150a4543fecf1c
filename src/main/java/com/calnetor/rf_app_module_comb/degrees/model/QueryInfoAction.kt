/*
 * Loads the detail list for the model's industry. QueryInfoFetch emits the response,
 * QueryInfoMapFlow turns it into DegreesDetailItemBean items, and QueryInfoCollector writes them
 * into the model.
 */
package com.calnetor.rf_app_module_comb.degrees.model

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

internal class QueryInfoAction(
    internal val model: DegreesIndustryDetailModel
) {
    suspend operator fun CoroutineScope.invoke() {
        QueryInfoMapFlow(flow<BaseRrpBean<*>> {
            with(QueryInfoFetch(this@QueryInfoAction)) { fetch() }
        })
            .catch {
                QueryInfoErrorHandler().handle(it)
            }
            .collect {
                QueryInfoCollector(this@QueryInfoAction).emit(it)
            }
    }
}
