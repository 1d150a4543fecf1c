/*
 * Collector that forwards every emitted list of banner show items, unchanged, to the view model's
 * bannerTopLive through postValue.
 */
package com.calnetor.modulehighpoint.model

import com.calnetor.modulehighpoint.common.bean.CommonBannerBean
import kotlinx.coroutines.flow.FlowCollector

class TopBannerCollector(private val viewModel: HighPointViewModel) :
    FlowCollector<List<CommonBannerBean.BannerShowItem>> {
    override suspend fun emit(value: List<CommonBannerBean.BannerShowItem>) {
        viewModel.bannerTopLive.postValue(value)
    }
}
