package cn.jiguang.verifysdk.auth;

import android.os.Bundle;

/**
 * 状态回调
 */
public interface AuthCallback {

    /**
     * 回调执行
     *
     * @param vendor        调用Vendor
     * @param content       三网返回原始数据
     * @param code          调用状态码
     * @param operator      运营商
     * @param innerCode     内部状态码
     * @param message       内部状态信息
     * @param token        token
     * @param securityPhone 脱敏手机号
     */
    public void onResult(String vendor, String content, int code, String operator, int innerCode, String message, String token, String securityPhone, String traceId, Bundle extraData);
}
