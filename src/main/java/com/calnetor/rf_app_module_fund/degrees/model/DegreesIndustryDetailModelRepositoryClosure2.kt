package com.calnetor.rf_app_module_fund.degrees.model

internal object DegreesIndustryDetailModelRepositoryClosure2 : () -> DegreesRepository {

    /**
     * Each invocation builds a new repository instance.
     */
    override fun invoke() = DegreesRepository()
}
