/*
 * Function object that builds a new SelfFundListRepository on each invoke rather than sharing one
 * instance.
 */
package com.calnetor.rf_app_module_selffund.main.fundlist

import com.calnetor.rf_app_module_selffund.main.fundlist.repository.SelfFundListRepository

internal object SelfFundListRepositoryFactory : () -> SelfFundListRepository {
    override operator fun invoke(): SelfFundListRepository {
        return SelfFundListRepository()
    }
}
