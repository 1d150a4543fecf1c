/*
 * Each invoke builds a new DegreesRepository; no instance is cached or shared.
 */
package com.calnetor.rf_app_module_comb.degrees.model

/**
 * 创建DegreesRepository实例
 */
internal object DegreesRepositoryFactory: Function0<DegreesRepository> {
    override fun invoke(): DegreesRepository {
        return DegreesRepository()
    }
}
