/*
 * Query values for the fund list: asset tabs, sort field and order, page number and size, and
 * platform.
 */
package com.calnetor.rf_app_module_comb.fundmap.common.bean

data class  FundMapDTO(
    private val assetTabs: List<String>,
    private val orderField: String,
    private val orderType: String,
    private val pageNo: Int,
    private val pageSize: Int,
    private val platform: String
)
