/*
 * Error handler for the coupon flow that prints the throwable's stack trace and emits no fallback
 * value to the collector.
 */
package com.calnetor.rf_app_module_mine.mine.model

import com.calnetor.rf_app_module_mine.common.bean.CouponBean

import kotlinx.coroutines.flow.FlowCollector

internal class CardInfoErrorLogger :
    suspend (FlowCollector<CouponBean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CouponBean>, e: Throwable) {
        e.printStackTrace()
    }
}
