/*
 * Logs a flow failure and reports it to the view model as either finished or failed.
 */
package com.calnetor.modulehighpoint.model

import com.calnetor.modulehighpoint.common.bean.HighPointBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 异常处理
 */
internal class ListInfoErrorHandler(
    private val showStatus: Boolean,
    private val viewModel: HighPointViewModel
) : suspend (FlowCollector<List<HighPointBean>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<HighPointBean>>, e: Throwable) {
        e.printStackTrace()

        // Only a silent load with an existing list counts as finished. If showStatus is true or
        // the list is null, it fails.
        if (!showStatus && viewModel.list != null) {
            viewModel.onFinish()
        } else {
            viewModel.onFail()
        }
    }

}
