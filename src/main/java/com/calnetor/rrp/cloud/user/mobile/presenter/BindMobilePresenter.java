/*
 * Starts mobile binding by opening the picture-verification page with the phone number and process
 * type. A click is tracked only for the SET_PWD and FORGET_PWD flows.
 */
package com.calnetor.rrp.cloud.user.mobile.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calnetor.rrp.cloud.user.EProcessType;
import com.calnetor.rrp.cloud.user.mobile.IContract;
import com.calnetor.rrp.cloud.utils.CloudTrackHelper;

public class BindMobilePresenter implements IContract.IBindMobilePresenter {

    @Override
    public void doBind(String phoneNumber, EProcessType type) {
        // type must not be null, because name() is called on it.
        ARouter.getInstance().build("/dycloud/verify/picture")
                .withString("processType", type.name())
                .withString("phoneNumber", phoneNumber)
                .navigation();
        if (type == EProcessType.SET_PWD || type == EProcessType.FORGET_PWD) {
            CloudTrackHelper.clickBindMobileTrack();
        }
    }
}
