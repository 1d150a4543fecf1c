/*
 * Holds a reset-password request made of a mobile number, a verification code and a password
 * string.
 */
package com.calnetor.common_cloud.user.bean.request;

/**
 * Body of a reset-password request; the password is encrypted.
 */
public class ResetPwdReqBean {
    private String mobile;
    private String code;
    /**
     * No encryption happens here. The caller must pass the already encrypted value, which is
     * stored and returned as given.
     */
    private String password;

    public ResetPwdReqBean(String mobile, String code, String password) {
        this.mobile = mobile;
        this.code = code;
        this.password = password;
    }

    /**
     * Leaves all fields null until the setters fill them.
     */
    public ResetPwdReqBean() {
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
