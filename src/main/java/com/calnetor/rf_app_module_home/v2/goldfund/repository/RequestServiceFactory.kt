/*
 * Singleton function object that asks ApiServiceGenerator for an IRequestService on every call,
 * usable wherever a () -> IRequestService provider is expected.
 */
package com.calnetor.rf_app_module_home.v2.goldfund.repository

import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_home.v2.common.net.IRequestService

internal object RequestServiceFactory : () -> IRequestService {
    override fun invoke(): IRequestService {
        return ApiServiceGenerator.createService(IRequestService::class.java)
    }
}
