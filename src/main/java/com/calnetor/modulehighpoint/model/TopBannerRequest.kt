/*
 * Flow block that calls the repository's queryBanner() and emits the returned list once into the
 * collector. If the query throws, the exception propagates out of invoke without an emit.
 */
package com.calnetor.modulehighpoint.model

import com.calnetor.modulehighpoint.common.bean.CommonBannerBean
import kotlinx.coroutines.flow.FlowCollector

internal class TopBannerRequest(private val viewModel: HighPointViewModel) :
    suspend (FlowCollector<List<CommonBannerBean.BannerShowItem>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<CommonBannerBean.BannerShowItem>>) {
        collector.emit(viewModel.repository.queryBanner())
    }
}
