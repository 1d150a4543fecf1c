package com.calnetor.common_cloud.user.code;

/**
 * Codes reused across several flows: 13 and 33 appear in both groups, so the same number means
 * different things depending on the request.
 */
public class ResetPasswordCode {
    // 重置密码 重置密码申请 类型=申请重置密码 发送短信或邮箱返回结果
    public static final int SUCCESS = 0; // 成功
    /**
     * Shares the value 19 with RegisterCode.PASSWORD_FORMAT_ERROR, but here it means a phone
     * format error.
     */
    public static final int RESET_PASSWORD_CODE_19 = 19; // 手机号格式错误，请重新输入 (重置密码，手机号格式错误)

    //重置密码申请 类型=申请重置密码
    public static final int APPLY_RESPONSE_CODE_11 = 11; // 验证码错误
    public static final int APPLY_RESPONSE_CODE_13 = 13; // 姓名为必填项，请重新输入
    public static final int APPLY_RESPONSE_CODE_26 = 26; // 用户没有注册
    public static final int APPLY_RESPONSE_CODE_33 = 33; // 输入账号有误
    public static final int APPLY_RESPONSE_CODE_37 = 37; // 超过一周限制
    public static final int APPLY_RESPONSE_CODE_38 = 38; // 两次重置密码申请间隔必须大于24小时，请等待


    // 绑定手机 绑定手机安全校验 重置手机 重置手机安全校验
    public static final int RESET_PASSWORD_CODE_6 = 6; // 参数有误
    /**
     * Value 12 here differs from APPLY_RESPONSE_CODE_11; the two groups cannot be compared by
     * number alone.
     */
    public static final int RESET_PASSWORD_CODE_12 = 12; // 注册码过期
    public static final int RESET_PASSWORD_CODE_13 = 13; // 姓名为必填项，请重新输入(绑定手机安全校验)
    public static final int RESET_PASSWORD_CODE_16 = 16; // 该手机号已经绑定过账号
    public static final int RESET_PASSWORD_CODE_33 = 33; // 您输入的信息有误，请重新输入(安全校验)
    public static final int RESET_PASSWORD_CODE_18 = 18; // 验证码错误 (手机验证码错误, 邮箱验证码错误 或者 手机验证码错误)
    public static final int RESET_PASSWORD_CODE_20 = 20; // 验证码过期 (手机验证码过期, 邮箱验证码过期 或者 手机验证码错误)
}
