/*
 * A mutable holder filled field by field through setters. Together, code, token, mobile number and
 * carrier type describe one result.
 */
package cc.quicklogin.sdk.login;

/**
 * 取号/登录结果。
 */
public class TokenResult {

    private int code;
    private String token;
    private String mobile;
    /**
     * Holds an OperatorType number: 0 for unknown, 1 to 3 for the three carriers.
     */
    private int operatorType;
    private String operatorAppId;

    public void setCode(int code) {
        this.code = code;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOperatorType(int operatorType) {
        this.operatorType = operatorType;
    }

    public void setOperatorAppId(String operatorAppId) {
        this.operatorAppId = operatorAppId;
    }
}
