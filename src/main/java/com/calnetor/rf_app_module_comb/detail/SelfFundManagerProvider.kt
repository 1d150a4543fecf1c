/*
 * Supplier that returns the SelfFundManager object itself on every call.
 */
package com.calnetor.rf_app_module_comb.detail

import com.calnetor.irobot.common.fund.SelfFundManager

internal object SelfFundManagerProvider : () -> SelfFundManager {
    override fun invoke(): SelfFundManager {
        return SelfFundManager
    }
}
