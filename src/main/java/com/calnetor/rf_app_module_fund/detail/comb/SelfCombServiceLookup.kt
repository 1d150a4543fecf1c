/*
 * Looks up the ISelfFundCombServiceV2 provider through ARouter each time it is invoked; the result
 * is nullable, so callers must handle a missing service.
 */
package com.calnetor.rf_app_module_fund.detail.comb

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irobot.common.fund.service.ISelfFundCombServiceV2

internal object SelfCombServiceLookup : () -> ISelfFundCombServiceV2? {
    override fun invoke(): ISelfFundCombServiceV2? {
        return ARouter.getInstance().navigation(ISelfFundCombServiceV2::class.java)
    }

}
