/*
 * Supplies ICombApiService as a () -> ICombApiService function. Each invocation delegates creation
 * to ApiServiceGenerator.createService.
 */
package com.calnetor.rf_app_module_fund.common.service

import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.irobot.common.net.ICombApiService

internal object CombApiServiceFactory : () -> ICombApiService {
    override fun invoke(): ICombApiService {
        return ApiServiceGenerator.createService(ICombApiService::class.java)
    }
}
