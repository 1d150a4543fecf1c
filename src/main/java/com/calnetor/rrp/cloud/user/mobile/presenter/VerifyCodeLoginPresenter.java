/*
 * Starts a verify-code login by opening the SMS verification page with the phone number, the
 * VERIFY_CODE_LOGIN process type and the unionId. A click is then tracked.
 */
package com.calnetor.rrp.cloud.user.mobile.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calnetor.rrp.cloud.user.EProcessType;
import com.calnetor.rrp.cloud.user.mobile.IContract;
import com.calnetor.rrp.cloud.utils.CloudTrackHelper;

public class VerifyCodeLoginPresenter implements IContract.IVerifyCodeLoginPresenter {
    public VerifyCodeLoginPresenter() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void doLogin(final String phoneNumber, final String unionId) {
        ARouter.getInstance().build("/dycloud/verify/sms")
                .withString("phoneNumber", phoneNumber)
                .withString("processType", EProcessType.VERIFY_CODE_LOGIN.name())
                .withString("unionId", unionId)
                .navigation();

        // The click is tracked after the navigation call, whatever the outcome of the SMS step.
        CloudTrackHelper.clickVerifyCodeLoginTrack();
    }
}
