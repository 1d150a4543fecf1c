/*
 * Favorite counts from queryCollectInfo: newly increased count and total, both nullable.
 */
package com.calnetor.rf_app_module_mine.common.bean

data class CollectInfoBean(
    val newlyIncreasedCount: Int? = null,
    val total: Int? = null
)
