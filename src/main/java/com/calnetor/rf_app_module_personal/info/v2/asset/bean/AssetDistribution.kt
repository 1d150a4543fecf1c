package com.calnetor.rf_app_module_personal.info.v2.asset.bean

/** Shares (0..1) of the asset kinds, as the server names them. */
data class AssetDistribution(
    val STOCK: Double = 0.0,
    val BOND: Double = 0.0,
    val MONETARY: Double = 0.0,
    val COMMODITY: Double = 0.0
)
