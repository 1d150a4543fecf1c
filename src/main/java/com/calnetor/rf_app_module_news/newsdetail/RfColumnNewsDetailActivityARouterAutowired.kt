/*
 * Sets the activity's id from the intent's "id" string extra and is run by ARouter's inject(this)
 * call in that activity.
 */
package com.calnetor.rf_app_module_news.newsdetail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RfColumnNewsDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RfColumnNewsDetailActivity
        // If the key is absent or null, the current id is kept, and the elvis covers an intent
        // with no extras.
        substitute.id = substitute.intent.extras?.getString("id", substitute.id) ?: substitute.id
    }
}
