package com.lanvilio.chinapay.other;

import android.app.Activity;

import com.lanvilio.chinapay.util.Utils;

/**
 * Would send the card details and encrypted PIN of the payment to the ChinaPay payment service. The
 * service is not available to this app: the payment fails with code 9901.
 */
public class PaymentTask {
    private final Activity mActivity;

    public PaymentTask(Activity activity, String cardType, String cardNumber, String pin, String expiry,
                       String cvn2, String holderName, String idType, String idNumber, String phone,
                       String email, String amount) {
        // The card details and the PIN are not kept; only the activity is.
        mActivity = activity;
    }

    public void execute(Integer... params) {
        // Every call fails with 9901, recorded as the pay result; the screen closes when the
        // dialog is confirmed.
        Utils.showError(mActivity, "9901", "支付服务不可用", "无法连接银联支付服务");
    }
}
