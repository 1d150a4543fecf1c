/*
 * Fills PasswordResetActivity's param, phoneNumber and sliderOffset from the launching intent's
 * extras, keys processType, phoneNumber and offset.
 */
package com.calnetor.rrp.cloud.user.password

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PasswordResetActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as PasswordResetActivity
    // The current field value is the default, so null extras or a missing key leave each field
    // unchanged.
    substitute.param = substitute.intent.extras?.getString("processType", substitute.param) ?: substitute.param
        
    substitute.phoneNumber = substitute.intent.extras?.getString("phoneNumber", substitute.phoneNumber) ?: substitute.phoneNumber
        
    // Read straight from the intent, so offset falls back to sliderOffset when absent.
    substitute.sliderOffset = substitute.intent.getIntExtra("offset", substitute.sliderOffset)
  }
}
