/*
 * Holds the two strings of a bind-mobile request, the mobile number and its code.
 */
package com.calnetor.common_cloud.user.bean.request;

/**
 * Body of a bind-mobile request.
 */
public class ResetMobileReqBean {
    private String mobile;
    /**
     * Kept as a String, so a code with leading zeros keeps them.
     */
    private String code;

    public ResetMobileReqBean(String mobile, String code) {
        this.mobile = mobile;
        this.code = code;
    }

    /**
     * Leaves both fields null until the setters fill them.
     */
    public ResetMobileReqBean() {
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
}
