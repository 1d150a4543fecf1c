package com.calnetor.rrp.cloud.user;

/**
 * The flow a login/account screen runs in; passed between screens by name as "processType".
 */
public enum EProcessType {
    /** 验证码登录 */
    VERIFY_CODE_LOGIN,
    /** 密码登录 */
    ACCOUNT_LOGIN,
    /** 微信登录 */
    WECHAT_LOGIN,
    /** 忘记密码 */
    FORGET_PWD,
    /** 设置/重置密码 */
    SET_PWD,
    /** 绑定手机号 */
    BIND_MOBILE,
    /** 更换绑定手机号 */
    CHANGE_BIND_MOBILE
}
