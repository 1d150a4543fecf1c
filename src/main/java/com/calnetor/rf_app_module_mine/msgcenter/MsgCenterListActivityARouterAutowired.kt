/*
 * Copies the launching intent's "type" string extra into MsgCenterListActivity.type, keeping the
 * current value when there are no extras or no such key; ARouter.inject(this) in onCreate invokes
 * it.
 */
package com.calnetor.rf_app_module_mine.msgcenter

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MsgCenterListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MsgCenterListActivity
        substitute.type = substitute.intent.extras?.getString("type", substitute.type) ?: substitute.type
    }

}
