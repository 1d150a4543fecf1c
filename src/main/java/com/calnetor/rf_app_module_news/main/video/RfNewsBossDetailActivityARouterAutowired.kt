/*
 * Fills RfNewsBossDetailActivity's id and name from its launch intent's extras, under the keys
 * "id" and "name". The activity's call to ARouter inject reaches this code. A field keeps its
 * current value when there are no extras or the key is missing.
 */
package com.calnetor.rf_app_module_news.main.video

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by its generated name
class `RfNewsBossDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Passing any other type throws ClassCastException.
        val substitute =
            `object` as RfNewsBossDetailActivity
        // getString with a default returns the field's current value when "id" is absent.
        substitute.id =
            if (null == substitute.intent.extras) substitute.id else substitute.intent.extras!!.getString(
                "id",
                substitute.id
            )
        substitute.name =
            if (null == substitute.intent.extras) substitute.name else substitute.intent.extras!!.getString(
                "name",
                substitute.name
            )
    }
}
