/*
 * A function object that returns the SelfFundManager object on every call.
 */
package com.calnetor.rf_app_module_search.v2.hot.hotfund

import com.calnetor.irobot.common.fund.SelfFundManager

internal object SelfFundServiceProvider : () -> SelfFundManager {
    override fun invoke(): SelfFundManager = SelfFundManager
}
