/*
 * Supplies a new DegreesRepository on every call; nothing is cached.
 */
package com.calnetor.rf_app_module_fund.degrees.model

internal object DegreesRepositoryFactory : () -> DegreesRepository {
    override fun invoke(): DegreesRepository = DegreesRepository()
}
