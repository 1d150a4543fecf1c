/*
 * Flow block that calls the repository's queryBannerBottom() and emits the returned list once into
 * the collector. If the query throws, the exception propagates out of invoke and no emit happens.
 */
package com.calnetor.modulehighpoint.model

import com.calnetor.modulehighpoint.common.bean.CommonBannerBean
import kotlinx.coroutines.flow.FlowCollector

internal class BottomBannerRequest(private val viewModel: HighPointViewModel) :
    suspend (FlowCollector<List<CommonBannerBean.BannerShowItem>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<CommonBannerBean.BannerShowItem>>) {
        collector.emit(viewModel.repository.queryBannerBottom())
    }
}
