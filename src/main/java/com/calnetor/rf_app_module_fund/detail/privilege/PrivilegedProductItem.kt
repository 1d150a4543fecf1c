/*
 * Holds one privileged product from the list response; every field is nullable, so each reader
 * must supply its own fallback for missing values.
 */
package com.calnetor.rf_app_module_fund.detail.privilege

data class PrivilegedProductItem (
    private var createTime: String?,
    //唯一id
    val id: String?,
    //产品起购金额描述
    val maxSubAmount:String?,
    //产品id
    val prodId: String?,
    //产品名称
    val prodName:String?,
    // 产品风险等级描述
    val riskTag:String?,
    // 目标回报_期限
    val targetDeadline:String?,
    //目标回报
    val targetReturn:Double?,
    private var updateTime: String?
)
