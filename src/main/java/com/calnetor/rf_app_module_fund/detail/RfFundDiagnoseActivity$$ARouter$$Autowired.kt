/*
 * Fills RfFundDiagnoseActivity's traceChannel and fundCode from the intent that launched it. When
 * a key is missing, the value the activity already holds is kept.
 */
package com.calnetor.rf_app_module_fund.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RfFundDiagnoseActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as RfFundDiagnoseActivity
        // The current field value is the fallback, so a missing extra leaves the default of 2.
        substitute.traceChannel = substitute.intent.getIntExtra("traceChannel", substitute.traceChannel)
        // Checking extras for null first avoids dereferencing a missing bundle.
        substitute.fundCode = if (substitute.intent.extras == null)
            substitute.fundCode
        else
            substitute.intent.extras!!.getString("fundCode", substitute.fundCode)
    }
}
