package com.calnetor.common_push.common.net;

/**
 * Body of the push bind request: ties this device's push token to the signed-in user.
 */
public class BindRequestBean {

    /**
     * These fields have setters only; nothing in this class reads them back.
     */
    private String deviceId;
    private String deviceToken;
    /**
     * prodId, mobileTypeId and version stay 0 unless set.
     */
    private int prodId;
    private int mobileTypeId;
    private int version;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setProdId(int prodId) {
        this.prodId = prodId;
    }

    public void setMobileTypeId(int mobileTypeId) {
        this.mobileTypeId = mobileTypeId;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
