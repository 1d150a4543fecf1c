/*
 * Holds one read-only, nullable list of Double values, initialized to null.
 */
package com.calnetor.rf_app_module_fund.common.bean

class SelfFundNavigationHotBean {
    // 推荐的仓位
    val recommendedTargetList: List<Double>? = null
}
