/*
 * Supplies an IAppRequestService as a no-argument function; each invoke asks
 * ApiServiceGenerator.createService for one.
 */
package com.calnetor.irobot.launch.ad.module

import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.irobot.launch.ad.net.IAppRequestService

internal object AppRequestServiceFactory: Function0<IAppRequestService> {
    override fun invoke(): IAppRequestService {
        return ApiServiceGenerator.createService(IAppRequestService::class.java)
    }
}
