/*
 * Start action for the list flow: it asks the view model to show loading only when showStatus is
 * true, and otherwise does nothing.
 */
package com.calnetor.modulehighpoint.model

import com.calnetor.modulehighpoint.common.bean.HighPointBean
import kotlinx.coroutines.flow.FlowCollector

//是否显示loading状态
internal class ListInfoLoadingStart(
    private val showStatus: Boolean,
    private val viewModel: HighPointViewModel
) : suspend (FlowCollector<List<HighPointBean>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<HighPointBean>>) {
        if (showStatus) {
            viewModel.loading()
        }
    }

}
