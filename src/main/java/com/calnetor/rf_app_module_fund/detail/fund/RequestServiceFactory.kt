/*
 * Builds the module's request service through ApiServiceGenerator on every invocation of this
 * no-argument function.
 */
package com.calnetor.rf_app_module_fund.detail.fund

import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_fund.common.net.IRequestService

internal object RequestServiceFactory : () -> IRequestService {
    override fun invoke(): IRequestService {
        return ApiServiceGenerator.createService(IRequestService::class.java)
    }
}
