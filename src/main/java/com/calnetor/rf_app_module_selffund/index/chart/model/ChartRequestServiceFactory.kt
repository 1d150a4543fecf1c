/*
 * Stateless function object that creates an IRequestServiceKt through ApiServiceGenerator each
 * time it is called. Any caching of instances is left to that generator.
 */
package com.calnetor.rf_app_module_selffund.index.chart.model

import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_selffund.common.net.IRequestServiceKt

/**
 * 网络请求的接口
 */
internal object ChartRequestServiceFactory : Function0<IRequestServiceKt> {
    override fun invoke(): IRequestServiceKt {
        return ApiServiceGenerator.createService(IRequestServiceKt::class.java)
    }
}
