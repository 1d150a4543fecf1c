/*
 * Supplies the network service as a no-argument function, so it fits wherever a () -> T
 * initializer is expected, such as lazy.
 */
package com.calnetor.modulehighpoint.common.manager

import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.modulehighpoint.common.net.IRequestService

/**
 * Creates the [IRequestService] used by [FundTradeUserServiceImpl].
 */
internal object RequestServiceFactory : () -> IRequestService {

    override fun invoke(): IRequestService {
        return ApiServiceGenerator.createService(IRequestService::class.java)
    }
}
