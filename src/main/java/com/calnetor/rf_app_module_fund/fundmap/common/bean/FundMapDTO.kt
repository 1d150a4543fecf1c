/*
 * Request body carrying asset tabs, sort field and order, paging and platform; its fields are
 * private and only read by the serializer.
 */
package com.calnetor.rf_app_module_fund.fundmap.common.bean

data class FundMapDTO(
    private val assetTabs: List<String>,
    private val orderField: String,
    private val orderType: String,
    private val pageNo: Int,
    private val pageSize: Int,
    private val platform: String
)
