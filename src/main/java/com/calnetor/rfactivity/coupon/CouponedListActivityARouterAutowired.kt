/*
 * Fills CouponedListActivity's offset field from the launching intent's "offset" extra when
 * ARouter injects into that activity.
 */
package com.calnetor.rfactivity.coupon

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CouponedListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CouponedListActivity
        // Keeps the current value when the intent has no extras or lacks the key; the cast throws
        // for any other target type.
        substitute.offset = if (substitute.intent.extras == null) substitute.offset else substitute.intent.extras!!.getString("offset", substitute.offset)
    }
}
