/*
 * Injects the routed fundCode extra into RfFundDetailActivity; any other target type throws
 * ClassCastException, and the serialization service is looked up again on each call.
 */
package com.calnetor.rf_app_module_fund.detail.fund

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RfFundDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        (target as RfFundDetailActivity).apply {
            val mBundle = if (target.intent.extras == null) null else target.intent.extras
            // getString returns the current fundCode when the key is absent or maps to null, and
            // the elvis does the same when there are no extras, so the field keeps its prior
            // value, initially empty.
            target.fundCode = mBundle?.getString(
                "fundCode",
                target.fundCode
            ) ?: target.fundCode
        }
    }

}
