/*
 * Holds a deregister request's reason, detail text and app string.
 */
package com.calnetor.common_cloud.user.bean.request;

/**
 * Body of a deregister request.
 */
public class DeregisterBean {
    private String reason;
    private String reasonDetail;
    private String app;

    /**
     * Stores all three values as given, with no checks.
     */
    public DeregisterBean(String reason, String reasonDetail, String app) {
        this.reason = reason;
        this.reasonDetail = reasonDetail;
        this.app = app;
    }

    /**
     * The no-argument form leaves every field null until the setters fill it.
     */
    public DeregisterBean() {
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReasonDetail() {
        return reasonDetail;
    }

    public void setReasonDetail(String reasonDetail) {
        this.reasonDetail = reasonDetail;
    }

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }
}
