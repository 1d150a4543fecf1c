/*
 * Looks up the ISelfFundCombServiceV2 provider through ARouter on each call; callers must handle a
 * null result.
 */
package com.calnetor.rf_app_module_comb.detail

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irobot.common.fund.service.ISelfFundCombServiceV2

internal object SelfCombServiceLookup : () -> ISelfFundCombServiceV2? {
    override fun invoke(): ISelfFundCombServiceV2? {
        return ARouter.getInstance().navigation(ISelfFundCombServiceV2::class.java)
    }

}
