/*
 * Holds the recommended target returns as a nullable list of Doubles, initialized to null.
 */
package com.calnetor.rf_app_module_selffund.common.net.bean

class SelfFundNavigationHotBean {

    /**
     * 热点推荐收益数据列表
     */
    val recommendedTargetList: List<Double>? = null

}
