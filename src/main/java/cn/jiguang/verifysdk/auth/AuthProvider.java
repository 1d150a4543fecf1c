package cn.jiguang.verifysdk.auth;

import android.os.Bundle;

/**
 * Token驱动类
 * <p>1. isAvailable 当前sdk是否可用</p>
 * <p>2. updateCredentials 初始化认证信息</p>
 * <p>3. getToken 根据认证信息获取Token</p>
 * <p>4. login 一键登录</p>
 */
public abstract class AuthProvider {

    /**
     * Vendor codes are compared by value, so aliases share meaning: UNICOM_CODE_3 equals
     * UNICOM_CODE ("CU") and MOBILE_CODE_2 equals MOBILE_CODE ("CM"). Changing one of these
     * strings changes the other's matches too.
     */
    public static String UNICOM_CODE = "CU";
    public static String TELECOM_CODE = "CT";
    public static String MOBILE_CODE = "CM";
    public static String UNICOM_CODE_2 = "CU2";
    public static String UNICOM_CODE_3 = "CU";
    public static String TELECOM_CODE_2 = "CT2";
    public static String TELECOM_CODE_3 = "CT3";
    public static String MOBILE_CODE_2 = "CM";
    public static String MOBILE_CODE_3 = "CM2";
    public static String MOBILE_CODE_4 = "CM3";
    public static String UNICOM_CODE_4 = "CU3";
    public static String TELECOM_CODE_4 = "CT4";

    /**
     * Public, mutable and static, so any caller can flip it; nothing in this class reads it.
     */
    public static boolean ENABLED = true;

    //交互请求类型
    public static int REQ_SET_DEBUG = 1;
    /**
     * Request codes for invoke; each provider handles only the codes it knows and returns null for
     * the rest.
     */
    public static int REQ_DEL_SCRIP = 2;
    public static int REQ_NETWORK_TYPE = 3;

    public static int REQ_QUIT_AUTH = 4;
    public static int REQ_HAS_ACTIVITY = 5;
    public static int REQ_IS_UI_ACTIVITY = 6;

    /**
     * The returned tag is passed back as the vendor argument of AuthCallback.onResult.
     */
    public abstract String getTag();


    /**
     * 刷新认证信息实例
     *
     * @param key       key
     * @param secursert secursert
     * @param timeout   initTimeout
     * @param bundle    扩展信息
     */
    public abstract void setCredentials(final String key, final String secursert, int timeout, Bundle bundle);

    /**
     * 刷新认证信息实例
     *
     * @param key       key
     * @param secursert secursert
     * @param timeout   initTimeout
     * @param bundle    扩展信息
     */
    public abstract void updateCredentials(final String key, final String secursert, int timeout, Bundle bundle);

    /**
     * 获取当前sdk有效性
     *
     * @return true:可用。false:不可用
     */
    public boolean isAvailable() {
        // Default is unavailable, so a provider must override this before it is selected.
        return false;
    }

    /**
     * 获取手机号脱敏
     *
     * @param callback 回调通道
     */
    public abstract void preGetPhoneInfo(AuthCallback callback);

    /**
     * 获取Token
     *
     * @param callback 回调
     */
    public abstract void getToken(AuthCallback callback);

    /**
     * 一键登录接口
     *
     * @param callback 回调
     */
    public abstract void login(AuthCallback callback);

    /**
     * 向供应商传递消息,能力范围扩大
     *
     * @param code 类型arg
     * @param obj  obj
     */
    public Object invoke(int code, Object obj) {
        // Fallback for unknown request codes: returns null, and subclasses call it at the end of
        // their own dispatch.
        return null;
    }

}
