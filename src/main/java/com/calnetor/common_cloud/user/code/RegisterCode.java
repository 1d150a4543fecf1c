/*
 * Integer result codes for the registration flow, each commented with its user-facing message.
 * SUCCESS is 0 and the others are sparse (13, 16 to 21, 23, 24, 27), so numbers in the gaps have
 * no constant here.
 */
package com.calnetor.common_cloud.user.code;

public class RegisterCode {
    //成功
    public static final int SUCCESS = 0;
    //姓名为必填项，请重新输入
    public static final int INVALID_NAME = 13;
    //手机号格式错误，请重新输入
    public static final int INCORRECT_MOBILE_FORMAT = 16;
    //手机号已注册
    public static final int MOBILE_REGISTERED = 17;
    //验证码错误
    public static final int INCORRECT_VALIDATE_CODE = 18;
    //密码格式错误,请重新输入
    public static final int PASSWORD_FORMAT_ERROR = 19;
    //您的验证码已过期
    public static final int VALIDATE_CODE_EXPIRED = 20;
    //验证码发送失败，请重试
    public static final int SEND_CODE_FAILED = 21;
    //用户名不能全为数字
    public static final int USERNAME_WITH_ALL_NUMBER = 23;
    //用户名已被使用
    public static final int USERNAME_USED = 24;
    //两次发送短信的时间间隔太短,请稍后再试
    public static final int INTERVAL_TOO_SHORT = 27;
}
