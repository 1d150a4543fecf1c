/*
 * Function object that asks ARouter for the ISelfFundCombServiceV2 provider on every call,
 * returning null when none is found.
 */
package com.calnetor.rf_app_module_selffund.main.fundlist

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irobot.common.fund.service.ISelfFundCombServiceV2

internal object SelfFundRecommendServiceLookup : () -> ISelfFundCombServiceV2? {

    override fun invoke(): ISelfFundCombServiceV2? =
        ARouter.getInstance().navigation(ISelfFundCombServiceV2::class.java)
}
