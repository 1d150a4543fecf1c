/*
 * Builds an IRequestService through ApiServiceGenerator on each invoke, so it can serve wherever a
 * () -> IRequestService supplier is expected.
 */
package com.calnetor.rf_app_module_home.v2.invest.model

import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_home.v2.common.net.IRequestService

internal object InvestKitsCardServiceFactory : () -> IRequestService {
    override fun invoke(): IRequestService =
        ApiServiceGenerator.createService(IRequestService::class.java)
}
