/*
 * Wraps a single GTCaptcha4Client behind one lazily created shared instance. init checks its
 * arguments, copies a CaptchaConfig into a GTCaptcha4Config, gets the client through
 * CaptchaClientFactory and keeps it in a field. verify needs that field to be set. It attaches
 * listeners that pass the outcome on to the caller's SuccessCallback or FailureCallback, then
 * starts the check. Calling verify before a successful init only logs an error and returns, so
 * neither callback fires.
 */
package cn.jiguang.verifysdk.captcha.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.verifysdk.captcha.client.CaptchaClientFactory;
import cn.jiguang.verifysdk.http.VerifyLog;

import com.geetest.captcha.GTCaptcha4Client;
import com.geetest.captcha.GTCaptcha4Config;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

/**
 * GT4 外层调用类
 */
public class CaptchaApi {
    private static CaptchaApi instance;
    private Context context;
    private GTCaptcha4Client client;

    private CaptchaApi() {
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists, so later calls
     * return the shared object without synchronizing.
     */
    public static CaptchaApi getInstance() {
        if (instance == null) {
            synchronized (CaptchaApi.class) {
                if (instance == null) {
                    instance = new CaptchaApi();
                }
            }
        }

        return instance;
    }

    /**
     * Both callbacks must be non-null, because the listeners call them without a check when the
     * client reports a result.
     */
    public void verify(final SuccessCallback successCallback, final FailureCallback failureCallback) throws UnsupportedEncodingException, JSONException {
        if (client == null) {
            VerifyLog.errorMessage("CaptchaApi", "Please call the CaptchaApi init function first");
            return;
        }

        client.addOnSuccessListener(new GTCaptcha4Client.OnSuccessListener() {
            @Override
            public void onSuccess(boolean result, String msg) {
                successCallback.onSuccess(result, msg);
            }
        });
        client.addOnFailureListener(new GTCaptcha4Client.OnFailureListener() {
            @Override
            public void onFailure(String errorMsg) {
                failureCallback.onFailure(errorMsg);
            }
        });

        // The listeners are attached before this call so that any result the client delivers
        // reaches the caller's callbacks.
        client.verifyWithCaptcha();
    }

    /**
     * 初始化
     */
    public boolean init(Activity activity, String captchaId, CaptchaConfig captchaConfig) {
        // Rejects a null activity, a null or empty captchaId, or a null config before touching the
        // client, and returns false.
        if (activity == null || TextUtils.isEmpty(captchaId) || captchaConfig == null) {
            VerifyLog.errorMessage("CaptchaApi", "CaptchaApi init failed. Please check the parameters."
                    + "Context=" + activity +
                    " captchaId=" + captchaId +
                    " JGCaptchaConfig=" + captchaConfig
            );
            return false;
        }
        context = activity;

        GTCaptcha4Config GTCaptcha4Config = new GTCaptcha4Config.Builder()
                .setBackgroundColor(captchaConfig.getBackgroundColor())
                .setDebug(captchaConfig.getDebug())
                .setCanceledOnTouchOutside(captchaConfig.getCanceledOnTouchOutside())
                .setLanguage(captchaConfig.getLanguage())
                .setParams(captchaConfig.getParams())
                .setResourcePath(captchaConfig.getResourcePath())
                .setTimeOut(captchaConfig.getTimeOut())
                .build();
        try {
            // An exception from the factory is swallowed and leaves client unchanged, so on a
            // first call it stays null and the check below reports failure.
            client = CaptchaClientFactory.initClient(context, captchaId, GTCaptcha4Config);
        } catch (Exception e) {
        }

        if (client != null) {
            VerifyLog.trace("CaptchaApi", "CaptchaApi init success");
            return true;
        } else {
            VerifyLog.trace("CaptchaApi", "CaptchaApi init failed");
            return false;
        }
    }
}
