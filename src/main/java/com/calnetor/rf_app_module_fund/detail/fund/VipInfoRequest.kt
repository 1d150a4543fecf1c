/*
 * Queries the current person's vip info through PersonInfoManager as a suspend function whose
 * scope argument is unused.
 */
package com.calnetor.rf_app_module_fund.detail.fund

import com.calnetor.irobot.common.manager.person.PersonInfoManager
import com.calnetor.irr.rrp_api.fund.trade.VipInfo
import kotlinx.coroutines.CoroutineScope

internal class VipInfoRequest : suspend (CoroutineScope) -> VipInfo? {
    // Any failure while querying the vip info yields null
    override suspend fun invoke(scope: CoroutineScope): VipInfo? {
        return try {
            PersonInfoManager.getInstance().queryVipInfoSuspend()
        } catch (e: Exception) {
            // The error is only printed, so callers get nothing beyond the null.
            e.printStackTrace()
            null
        }
    }
}
