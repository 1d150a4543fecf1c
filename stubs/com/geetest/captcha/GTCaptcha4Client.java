// Stand-in for GeeTest captcha v4 GTCaptcha4Client. Not the SDK: the captcha is not available,
// so verifying answers the last failure listener at once and never succeeds.
package com.geetest.captcha;

import android.content.Context;

public class GTCaptcha4Client {
    private OnFailureListener failureListener;

    public interface OnSuccessListener {
        void onSuccess(boolean result, String msg);
    }

    public interface OnFailureListener {
        void onFailure(String errorMsg);
    }

    public static GTCaptcha4Client getClient(Context context) {
        return new GTCaptcha4Client();
    }

    public GTCaptcha4Client init(String captchaId, GTCaptcha4Config config) {
        return this;
    }

    public GTCaptcha4Client addOnSuccessListener(OnSuccessListener listener) {
        return this;
    }

    public GTCaptcha4Client addOnFailureListener(OnFailureListener listener) {
        failureListener = listener;
        return this;
    }

    public void verifyWithCaptcha() {
        if (failureListener != null) {
            failureListener.onFailure("captcha not available");
        }
    }
}
