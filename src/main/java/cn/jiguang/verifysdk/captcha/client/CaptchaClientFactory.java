/*
 * Gets a GTCaptcha4Client for the context and initializes it with the captcha id and config in one
 * call. Checked exceptions from initialization propagate to the caller, and CaptchaApi.init
 * catches them.
 */
package cn.jiguang.verifysdk.captcha.client;

import android.content.Context;

import com.geetest.captcha.GTCaptcha4Client;
import com.geetest.captcha.GTCaptcha4Config;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

/**
 * GTCaptcha4 client 对象工厂
 */
public class CaptchaClientFactory {

    /**
     * 获取client对象的初始化方法
     */
    public static GTCaptcha4Client initClient(Context context, String captchaId, GTCaptcha4Config config) throws UnsupportedEncodingException, JSONException {
        return GTCaptcha4Client.getClient(context).init(captchaId, config);
    }
}
