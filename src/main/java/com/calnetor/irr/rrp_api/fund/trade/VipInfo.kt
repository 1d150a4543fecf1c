/*
 * Holds a user's membership state, where currentTime, accountOpen, vipEndDate and sumApplySum can
 * only be set within the class, while vipStatus, vipRate and zheKou stay publicly settable.
 */
package com.calnetor.irr.rrp_api.fund.trade

class VipInfo {

    /**
     * 当前时间
     */
    var currentTime: Long? = null
        private set

    /**
     * 是否签约
     */
    var accountOpen: Boolean = false
        private set

    /**
     * vip状态
     * 0:非会员 1:会员
     */
    var vipStatus: Int? = null

    /**
     * vip结束时间，时间戳
     */
    var vipEndDate: Long? = null
        private set

    /**
     * 当前年份累计申购金额
     */
    var sumApplySum: String? = null
        private set

    /**
     * 申购费率
     */
    var vipRate: Double ?= null
    var zheKou: Int?=null

    fun isOpenAccount(): Boolean {
        return accountOpen
    }

    /**
     * 会员判断
     * @return true 是会员，false 不是会员
     */
    fun isVip(): Boolean {
        // A null status counts as non-member; only the value 1 returns true, so any other number
        // also yields false.
        return vipStatus != null && vipStatus==1
    }

}
