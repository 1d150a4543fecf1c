/*
 * Emits the list returned by the repository's queryListInfo as its only value, shaped as a flow
 * builder block.
 */
package com.calnetor.modulehighpoint.model

import com.calnetor.modulehighpoint.common.bean.HighPointBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 网络查询的数据
 */
internal class ListInfoRequest(
    private val viewModel: HighPointViewModel
) : suspend (FlowCollector<List<HighPointBean>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<HighPointBean>>) {
        collector.emit(viewModel.repository.queryListInfo())
    }

}
