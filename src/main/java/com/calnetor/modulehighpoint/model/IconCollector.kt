/*
 * Collector that posts each emitted icon list, unchanged, to the view model's iconLive through
 * postValue.
 */
package com.calnetor.modulehighpoint.model

import com.calnetor.modulehighpoint.common.bean.IconItemBean
import kotlinx.coroutines.flow.FlowCollector

class IconCollector(private val viewModel: HighPointViewModel) :
    FlowCollector<List<IconItemBean>> {
    override suspend fun emit(value: List<IconItemBean>) {
        viewModel.iconLive.postValue(value)
    }
}
