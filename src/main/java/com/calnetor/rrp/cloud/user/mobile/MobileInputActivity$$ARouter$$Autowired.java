/*
 * Fills MobileInputActivity's fields from its launching intent. The keys are processType, hasJump,
 * phoneNumber and unionId. A field keeps its current value when the intent has no extras or lacks
 * the key, so defaults set in the activity survive. Call it after the intent is available.
 */
package com.calnetor.rrp.cloud.user.mobile;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MobileInputActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MobileInputActivity substitute = (MobileInputActivity)target;
    // The extras bundle is checked for null before each string read, because getExtras can return
    // null.
    substitute.mParam = substitute.getIntent().getExtras() == null ? substitute.mParam : substitute.getIntent().getExtras().getString("processType", substitute.mParam);
    // No null check is needed here because getBooleanExtra falls back to the given default when
    // the extra is absent.
    substitute.mHasJump = substitute.getIntent().getBooleanExtra("hasJump", substitute.mHasJump);
    substitute.mPhoneNumber = substitute.getIntent().getExtras() == null ? substitute.mPhoneNumber : substitute.getIntent().getExtras().getString("phoneNumber", substitute.mPhoneNumber);
    substitute.unionId = substitute.getIntent().getExtras() == null ? substitute.unionId : substitute.getIntent().getExtras().getString("unionId", substitute.unionId);
  }
}
