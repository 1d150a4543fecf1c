/*
 * Holds one mobile string, which its accessor pair sets and returns unchanged.
 */
package com.calnetor.common_cloud.user.bean;

/**
 * User info found by mobile.
 */
public class MobileUserInfoBean {
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
