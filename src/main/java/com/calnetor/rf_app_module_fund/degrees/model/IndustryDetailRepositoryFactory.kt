/*
 * Supplies a new DegreesRepository on each invocation.
 */
package com.calnetor.rf_app_module_fund.degrees.model

internal object IndustryDetailRepositoryFactory : () -> DegreesRepository {

    override fun invoke() = DegreesRepository()
}
