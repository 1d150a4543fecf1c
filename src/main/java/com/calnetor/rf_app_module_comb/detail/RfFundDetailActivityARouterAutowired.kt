/*
 * Copies the "fundCode" intent extra into RfFundDetailActivity.fundCode when the activity calls
 * ARouter inject.
 */
package com.calnetor.rf_app_module_comb.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the @Autowired fields of [RfFundDetailActivity] from its intent extras.
 */
class `RfFundDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RfFundDetailActivity
        // The default argument and the elvis keep the existing value when the extra is missing or
        // the extras are null.
        substitute.fundCode = substitute.intent.extras?.getString("fundCode", substitute.fundCode)
            ?: substitute.fundCode
    }
}
