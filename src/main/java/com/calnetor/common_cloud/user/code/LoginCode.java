package com.calnetor.common_cloud.user.code;

/**
 * Login result codes are strings; NOTEXIST2 and INVALID_CREDENTIAL hold literal message text
 * rather than upper-case tokens.
 */
public interface LoginCode {
    // 无效的客户端ID,认证类型,或用户信息
    String INVALID = "INVALID";
    // 成功
    String SUCCESS = "SUCCESS";
    // 异常
    String FAIL = "FAIL";
    // 账号不存在
    String NOTEXIST = "NOTEXIST";
    /**
     * Matches a literal message text, so any change in wording breaks the match.
     */
    String NOTEXIST2 = "notExisting account/refresh token";
    // 账号被锁
    String LOCKED = "LOCKED";
    // 用户%s被锁!请稍后重试; 用户账户已锁定, 请稍候, 一个小时后解除锁定
    String ERROR_CODE = "ERROR_CODE";
    // 验证码错误
    String INVALID_CODE = "INVALID_CODE";
    // 需要在输入校验码
    String CODE_REQUIRED = "CODE_REQUIRED";
    // 用户登录无效的凭证
    String INVALID_CREDENTIAL = "invalid credential";

}
