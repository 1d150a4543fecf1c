/*
 * Singleton function object that builds a new DegreesRepository on every call.
 */
package com.calnetor.rf_app_module_comb.degrees.model

internal object RepositoryFactory : () -> DegreesRepository {
    override fun invoke() = DegreesRepository()
}
