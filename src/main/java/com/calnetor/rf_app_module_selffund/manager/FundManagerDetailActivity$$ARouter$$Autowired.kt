/*
 * Fills FundManagerDetailActivity's code field from the launching intent's extras when ARouter
 * injects it. It first looks up the SerializationService and stores it, then casts the target and
 * reads the "code" string.
 */
package com.calnetor.rf_app_module_selffund.manager

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FundManagerDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A null target or an object of another type throws here. When extras are missing or lack
        // "code", the field keeps its current value.
        val target = `object` as FundManagerDetailActivity?
        target!!.code = if (target.intent.extras == null) target.code else target.intent.extras!!.getString(
            "code",
            target.code
        )
    }
}
