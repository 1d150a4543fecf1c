package com.calnetor.rf_app_module_comb.degrees.model

/** The degrees query (DegreesModelQueryInfoClosure) as its steps see it: the model it fills. */
interface QueryInfoLambda {
    val model: DegreesModel
}
