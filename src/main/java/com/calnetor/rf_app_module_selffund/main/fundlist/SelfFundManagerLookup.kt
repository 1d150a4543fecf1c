/*
 * Function object that returns the SelfFundManager object each time it is invoked.
 */
package com.calnetor.rf_app_module_selffund.main.fundlist

import com.calnetor.irobot.common.fund.SelfFundManager

internal object SelfFundManagerLookup : () -> SelfFundManager {

    override fun invoke(): SelfFundManager = SelfFundManager
}
