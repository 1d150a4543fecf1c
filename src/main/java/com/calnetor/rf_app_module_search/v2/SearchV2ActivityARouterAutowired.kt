/*
 * Copies the "key" extra from the launching intent into SearchV2Activity.key. The current value is
 * kept when the intent has no extras or no "key" entry.
 */
package com.calnetor.rf_app_module_search.v2

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchV2Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target:SearchV2Activity = `object` as SearchV2Activity
        // getString with a default keeps the old key when the extra is absent.
        target.key =
            if (target.intent.extras == null) target.key
            else target.intent.extras!!.getString("key", target.key)
    }
}
