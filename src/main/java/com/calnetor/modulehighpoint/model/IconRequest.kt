/*
 * Flow block that calls the repository's queryIcon() once and emits the returned icon list into
 * the given collector. A thrown exception skips the emit.
 */
package com.calnetor.modulehighpoint.model

import com.calnetor.modulehighpoint.common.bean.IconItemBean
import kotlinx.coroutines.flow.FlowCollector

internal class IconRequest(private val viewModel: HighPointViewModel) :
    suspend (FlowCollector<List<IconItemBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<IconItemBean>>) {
        collector.emit(viewModel.repository.queryIcon())
    }
}
