/*
 * Receives each upstream value, casts it to a mutable HighPointBean list, and passes that list
 * with its size to the view model.
 */
package com.calnetor.modulehighpoint.model

import com.calnetor.modulehighpoint.common.bean.HighPointBean
import kotlinx.coroutines.flow.FlowCollector

class ListInfoCollector(
    private val viewModel: HighPointViewModel
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        @Suppress("UNCHECKED_CAST")
        val castList = value as MutableList<HighPointBean>
        viewModel.onNewDataList(castList, castList.size)
    }

}
