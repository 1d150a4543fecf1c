package com.lanvilio.chinapay.other;

import android.app.Activity;

import com.lanvilio.chinapay.util.Utils;

/**
 * Would send the order to the ChinaPay payment service and open the card screen with its answer.
 * The service is not available to this app: the order is refused with code 9901.
 */
public class SubmitTask {
    private final Activity mActivity;

    public SubmitTask(Activity activity) {
        mActivity = activity;
    }

    public void execute(Integer... params) {
        // Every submit fails with 9901, recorded as the pay result; the screen closes when the
        // dialog is confirmed.
        Utils.showError(mActivity, "9901", "支付服务不可用", "无法连接银联支付服务");
    }
}
