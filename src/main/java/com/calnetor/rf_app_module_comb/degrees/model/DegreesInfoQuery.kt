package com.calnetor.rf_app_module_comb.degrees.model

/** The degrees query (DegreesInfoLoader) as its steps see it: the model it fills. */
interface DegreesInfoQuery {
    /**
     * Each step reaches the repository and the observable fields through this model.
     */
    val model: DegreesModel
}
