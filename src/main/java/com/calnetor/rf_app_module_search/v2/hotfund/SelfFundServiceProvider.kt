package com.calnetor.rf_app_module_search.v2.hotfund

import com.calnetor.irobot.common.fund.SelfFundManager

/**
 * Supplies the SelfFundManager singleton for the lazy selfFundService property.
 */
internal object SelfFundServiceProvider : () -> SelfFundManager? {
    /**
     * Returns the same singleton on each call; it is never null despite the type.
     */
    override fun invoke(): SelfFundManager? = SelfFundManager
}
