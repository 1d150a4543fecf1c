/*
 * Runs one industry info query as a flow pipeline. IndustryInfoFetch emits responses,
 * IndustryDetailMapFlow unwraps them, IndustryInfoFilter decides which pass, and
 * IndustryInfoCollector receives the rest.
 */
package com.calnetor.rf_app_module_comb.degrees.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow

internal class QueryIndustryInfoAction(
    internal val model: DegreesIndustryDetailModel
) {
    suspend operator fun CoroutineScope.invoke() {

        IndustryDetailMapFlow(flow<Any?> {
            with(IndustryInfoFetch(this@QueryIndustryInfoAction)) { fetch() }
        })
            .filter {
                IndustryInfoFilter(it).test()
            }
            .catch {
                it.printStackTrace()
            }
            .collect {
                IndustryInfoCollector(this@QueryIndustryInfoAction).emit(it)
            }

    }
}
