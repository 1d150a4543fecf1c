package com.calnetor.rf_app_module_personal.info.v2.asset.bean

/** One asset kind of the distribution: its name, share in percent and chart colour. */
data class MyTypeObj(val name: String, val value: Double, val color: Int)
