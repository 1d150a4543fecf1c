/*
 * One abnormal security event with its nested AbnormalDetails; isFirstTime, time and date are var,
 * so they can be set after construction.
 */
package com.calnetor.rf_app_module_selffund.common.net.bean

data class SelfTransactionBean(
    val abnormalDateTime: String,
    val abnormalDetails: AbnormalDetails,
    val abnormalId: Int,
    val abnormalType: Int,
    val securityCode: String,
    val securityName: String,
    val securityType: Int,
    val timestamp: Long,
    //是否是同一天数据的第一条
    var isFirstTime: Boolean,
    var time: String,
    var date: String
)
