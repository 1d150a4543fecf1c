/*
 * Copies the "tickerSymbol" string extra from the intent into IndexValueDetailActivity's
 * tickerSymbol field. The field keeps its current value when the intent has no extras or no such
 * string.
 */
package com.calnetor.rf_app_module_selffund.index.estimation.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `IndexValueDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as IndexValueDetailActivity
        target.tickerSymbol = target.intent.extras?.getString("tickerSymbol", target.tickerSymbol) ?: target.tickerSymbol
    }
}
