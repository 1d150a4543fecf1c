/*
 * Copies the url extra from the launching intent into GlobalPersonalPrivacyActivity.url when
 * router injection runs.
 */
package com.calnetor.rrp.cloud.user.privacy

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GlobalPersonalPrivacyActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as GlobalPersonalPrivacyActivity
    // With null extras or no url key, url keeps its current value.
    substitute.url = substitute.intent.extras?.getString("url", substitute.url) ?: substitute.url
        
  }
}
