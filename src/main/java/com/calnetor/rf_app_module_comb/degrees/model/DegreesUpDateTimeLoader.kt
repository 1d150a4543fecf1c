/*
 * Loads the data-update time. The request emits the repository's response and
 * QueryDegreesUpDateTimeMapFlow maps it to a Long timestamp on IO. Errors are printed, and the
 * collector writes the date texts.
 */
package com.calnetor.rf_app_module_comb.degrees.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DegreesUpDateTimeLoader(
    val model: DegreesModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = flow(DegreesUpDateTimeRequest(this))
        QueryDegreesUpDateTimeMapFlow(flow)
            .flowOn(Dispatchers.IO)
            .catch(DegreesUpDateTimeErrorLogger())
            .collect(DegreesUpDateTimeCollector(this))
    }
}
