package com.lanvilio.chinapay.other;

import android.app.Activity;

import com.lanvilio.chinapay.util.Utils;

/** Would send the user's feedback on an order to ChinaPay; that service is not available, so the user is told so. */
public class SuggestionTask {
    private final Activity mActivity;

    public SuggestionTask(Activity activity, String suggestion, String merchantId, String orderId,
                          String orderTime, String phone) {
        // The feedback and order details are not kept.
        mActivity = activity;
    }

    public void execute(Integer... params) {
        // Only a toast; the pay result is left unchanged and the screen stays open.
        Utils.showMessage(mActivity, "意见反馈服务不可用，请稍后再试");
    }
}
