/*
 * Hands out the SelfFundManager object through a no-argument function.
 */
package com.calnetor.rf_app_module_fund.detail.fund

import com.calnetor.irobot.common.fund.SelfFundManager

internal object SelfFundServiceProvider : () -> SelfFundManager {
    override fun invoke(): SelfFundManager = SelfFundManager
}
