/*
 * Acts as a function that asks ApiServiceGenerator to create an IRequestService each time it is
 * invoked.
 */
package com.calnetor.rf_app_module_fund.footprint

import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_fund.common.net.IRequestService

internal object ServiceFactory : () -> IRequestService {
    override fun invoke(): IRequestService = ApiServiceGenerator.createService(IRequestService::class.java)
}
