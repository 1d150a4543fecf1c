package com.calnetor.rf_app_module_comb.detail

/**
 * 专属定制产品
 */
data class PrivilegedProductItem(
    /*
    * 最大申购金额
    * */
    val maxSubAmount: String?,
    /**
     * 产品ID
     */
    val prodId: String?,
    /**
     * 专属定制id
     */
    val scenarioId: String?,
    /**
     * 产品名称
     */
    val prodName: String?,
    /**
     * 风险等级
     */
    val riskTag: String?,
    /**
     * 目标期限
     */
    val targetDeadline: String?,
    /**
     * 预期持有期收益率
     */
    val targetReturn: Double?
)
