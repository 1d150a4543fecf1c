/*
 * Singleton function object; each invoke asks ApiServiceGenerator.createService for an
 * implementation of the FundsApiService interface.
 */
package com.calnetor.irobot.common.fund

import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.irobot.common.net.FundsApiService

/**
 * 创建自选基金接口服务
 */
internal object FundsApiServiceFactory : () -> FundsApiService {
    override fun invoke(): FundsApiService {
        return ApiServiceGenerator.createService(FundsApiService::class.java)
    }
}
