/*
 * Pairs an asset distribution with the local date string it belongs to.
 */
package com.calnetor.rf_app_module_personal.info.v2.asset.bean

data class AssetBean(
    val assetDistribution: AssetDistribution,
    val localDate: String
)
