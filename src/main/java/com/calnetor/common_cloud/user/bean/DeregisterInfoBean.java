/*
 * Holds one submit time as a boxed Long, so it may be null, with a plain getter and setter.
 */
package com.calnetor.common_cloud.user.bean;

public class DeregisterInfoBean {
    private Long submitTime;

    public Long getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(Long submitTime) {
        this.submitTime = submitTime;
    }
}
