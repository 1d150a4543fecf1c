/*
 * Contract for one securities platform that exposes its state and data, hands out an
 * ISecuritiesJump for page navigation, and can be reset with clear().
 */
package com.calnetor.irr.rrp_api.securities.platform

import com.calnetor.irr.rrp_api.securities.bean.SecuritiesBean
import com.calnetor.irr.rrp_api.securities.bean.SecuritiesFuncBean

interface ISecurities {
    val funcList: List<SecuritiesFuncBean>
    val isActive: Boolean
    val isLogin: Boolean
    fun getBean(): SecuritiesBean
    fun obtainJumpManager(): ISecuritiesJump
    fun clear()
}
