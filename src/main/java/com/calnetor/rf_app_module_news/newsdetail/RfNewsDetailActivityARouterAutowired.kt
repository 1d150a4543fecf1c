/*
 * Sets the activity's id from the intent's "id" string extra and is run when the activity calls
 * ARouter's inject(this).
 */
package com.calnetor.rf_app_module_news.newsdetail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RfNewsDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RfNewsDetailActivity
        // If the key is absent or null, the current id is kept, and the elvis covers missing
        // extras.
        substitute.id = substitute.intent.extras?.getString("id", substitute.id) ?: substitute.id
    }
}
