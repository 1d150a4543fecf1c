/*
 * A singleton function object whose every call asks ApiServiceGenerator.createService for an
 * IRequestService.
 */
package com.calnetor.rf_app_module_home.v2.new_

import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_home.v2.common.net.IRequestService

internal object RequestServiceFactory : () -> IRequestService {

    override fun invoke(): IRequestService {
        return ApiServiceGenerator.createService(IRequestService::class.java)
    }
}
