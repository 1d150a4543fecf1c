/*
 * Factory that returns the IRequestService made by ApiServiceGenerator.createService on each call.
 */
package com.calnetor.rf_app_module_comb.detail

import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_comb.common.net.IRequestService

internal object RequestServiceFactory : () -> IRequestService{
    override fun invoke(): IRequestService {
        return ApiServiceGenerator.createService(IRequestService::class.java)
    }
}
