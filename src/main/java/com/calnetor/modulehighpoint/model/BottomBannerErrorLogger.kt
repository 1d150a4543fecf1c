/*
 * Error action for the bottom banner list flow. It only prints the stack trace, so it emits no
 * fallback list and posts nothing to bannerBottomLive.
 */
package com.calnetor.modulehighpoint.model

import com.calnetor.modulehighpoint.common.bean.CommonBannerBean
import kotlinx.coroutines.flow.FlowCollector

internal class BottomBannerErrorLogger :
    suspend (FlowCollector<List<CommonBannerBean.BannerShowItem>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<CommonBannerBean.BannerShowItem>>, e: Throwable) {
        e.printStackTrace()
    }
}
