/*
 * Stateless function object that asks ARouter for the ISelfFundCombServiceV2 implementation on
 * each call. The result is typed nullable, so callers must handle null.
 */
package com.calnetor.rf_app_module_search.v2.result.comb

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irobot.common.fund.service.ISelfFundCombServiceV2

internal object SelfCombServiceLookup : () -> ISelfFundCombServiceV2? {
    override fun invoke(): ISelfFundCombServiceV2? {
        return ARouter.getInstance().navigation(ISelfFundCombServiceV2::class.java)
    }
}
