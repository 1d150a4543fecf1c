/*
 * Sets the activity's entityId from the intent's "entityId" string extra and is run by the
 * activity's ARouter inject(this) call.
 */
package com.calnetor.rf_app_module_news.theme.list

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RfThemeNewsListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RfThemeNewsListActivity
        // If the key is absent or null, the current entityId is kept, and the elvis covers missing
        // extras.
        substitute.entityId = substitute.intent.extras?.getString("entityId", substitute.entityId) ?: substitute.entityId
    }
}
