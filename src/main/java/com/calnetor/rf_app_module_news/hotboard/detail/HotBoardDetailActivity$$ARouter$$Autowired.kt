/*
 * Fills a HotBoardDetailActivity's entityId field from its launch intent when ARouter.inject is
 * called on that activity.
 */
package com.calnetor.rf_app_module_news.hotboard.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by its class name
class `HotBoardDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = target as HotBoardDetailActivity
        // Keeps the field's current value, an empty string by default, when the intent has no
        // extras or no "entityId" key.
        substitute.entityId = substitute.intent.extras?.getString("entityId", substitute.entityId)
            ?: substitute.entityId

    }

}
