/*
 * Copies the "ticker" and "name" extras from the launching intent into a FundIndexDetailActivity,
 * and looks up a SerializationService through ARouter first.
 */
package com.calnetor.rf_app_module_selffund.index

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FundIndexDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the injected object is null or is not a FundIndexDetailActivity.
        val target = `object` as FundIndexDetailActivity
        // A missing key returns the field's current value as the default, and a missing extras
        // bundle falls through the elvis, so ticker stays "" when neither is supplied.
        target.ticker = target.intent.extras?.getString("ticker", target.ticker) ?: target.ticker
        target.name = target.intent.extras?.getString("name", target.name) ?: target.name
    }
}
