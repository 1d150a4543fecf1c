/*
 * Copies each coupon response into the view model: the total count becomes text, or "--" when
 * absent; the new-coupon flag is true only when the initial count exceeds zero; the type defaults
 * to 0.
 */
package com.calnetor.rf_app_module_mine.mine.model

import com.calnetor.rf_app_module_mine.common.bean.CouponBean

import kotlinx.coroutines.flow.FlowCollector

class CardInfoCollector(
    private val model: MineAssetsCardViewModel,
) : FlowCollector<CouponBean> {
    override suspend fun emit(value: CouponBean) {
        model.totalCouponCount.value = value.totalInitCouponCnt?.toString() ?: "--"
        model.hasNewCoupon.value = (value.initCouponCnt ?: 0) > 0
        model.couponType = value.type ?: 0
    }
}
