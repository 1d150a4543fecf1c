/*
 * A function object that looks up the ISelfFundCombServiceV2 implementation through ARouter by
 * interface type; null means none is registered.
 */
package com.calnetor.rf_app_module_search.v2.hotcomb

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irobot.common.fund.service.ISelfFundCombServiceV2

internal object SelfCombServiceLookup : Function0<ISelfFundCombServiceV2?> {
    override fun invoke(): ISelfFundCombServiceV2? {
        return ARouter.getInstance().navigation(
            ISelfFundCombServiceV2::class.java
        )
    }
}
