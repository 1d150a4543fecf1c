/*
 * Fills a VerifyCodeInputActivity's fields from the extras of the intent that started it: a phone
 * number, a process type, an int offset and a union id. Each field keeps its current value when
 * the extras bundle is null or lacks the key.
 */
package com.calnetor.rrp.cloud.user.verify;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VerifyCodeInputActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VerifyCodeInputActivity substitute = (VerifyCodeInputActivity)target;
    substitute.mPhoneNumber = substitute.getIntent().getExtras() == null ? substitute.mPhoneNumber : substitute.getIntent().getExtras().getString("phoneNumber", substitute.mPhoneNumber);
    substitute.mFromParam = substitute.getIntent().getExtras() == null ? substitute.mFromParam : substitute.getIntent().getExtras().getString("processType", substitute.mFromParam);
    // No null check on the bundle is needed here, because getIntExtra already returns the default
    // when the intent has no extras.
    substitute.mSliderOffset = substitute.getIntent().getIntExtra("offset", substitute.mSliderOffset);
    substitute.unionId = substitute.getIntent().getExtras() == null ? substitute.unionId : substitute.getIntent().getExtras().getString("unionId", substitute.unionId);
  }
}
