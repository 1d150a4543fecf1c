/*
 * Hands out a new HomeGoldenFundRepository on each call, so callers can use the factory as a plain
 * function.
 */
package com.calnetor.rf_app_module_home.v2.goldfund

import com.calnetor.rf_app_module_home.v2.goldfund.repository.HomeGoldenFundRepository

internal object GoldenFundRepositoryFactory : () -> HomeGoldenFundRepository {
    override fun invoke() = HomeGoldenFundRepository()
}
