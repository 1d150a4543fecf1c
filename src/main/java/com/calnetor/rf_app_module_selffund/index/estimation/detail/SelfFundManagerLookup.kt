/*
 * Singleton supplier returning the SelfFundManager object itself, so callers reach that manager
 * through a function value.
 */
package com.calnetor.rf_app_module_selffund.index.estimation.detail

import com.calnetor.irobot.common.fund.SelfFundManager

internal object SelfFundManagerLookup : () -> SelfFundManager {

    override fun invoke(): SelfFundManager {
        return SelfFundManager
    }
}
