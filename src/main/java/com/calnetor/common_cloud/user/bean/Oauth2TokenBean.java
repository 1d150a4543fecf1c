/*
 * Holds an OAuth2 token answer plus two locally kept values, the store time and a deregister flag,
 * and judges expiry from the token lifetime and the store time. The answer carries two pairs of
 * status fields, code with message and errcode with errmsg. The caller must set refreshTime when
 * it stores the token, because isTimeOut measures the lifetime from it.
 */
package com.calnetor.common_cloud.user.bean;

/**
 * OAuth2 token answer; refreshTime is when it was stored (ms).
 */
public class Oauth2TokenBean {
    private String access_token;
    private String refresh_token;
    /**
     * Lifetime in seconds, since isTimeOut multiplies it by 1000 before adding it to a millisecond
     * time.
     */
    private long expires_in;
    private String openid;
    private String unionid;
    private int code;
    private String message;
    private String errcode;
    private String errmsg;
    /**
     * Compared directly with System.currentTimeMillis, so it must be on that clock. Left at 0, the
     * expiry point falls long in the past and isTimeOut returns true at once.
     */
    private long refreshTime;
    private boolean deregisterInProcess;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getErrcode() {
        return errcode;
    }

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public long getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(long refreshTime) {
        this.refreshTime = refreshTime;
    }

    public boolean isDeregisterInProcess() {
        return deregisterInProcess;
    }

    public void setDeregisterInProcess(boolean deregisterInProcess) {
        this.deregisterInProcess = deregisterInProcess;
    }

    /**
     * True once the access token has expired (expires_in seconds after refreshTime), with one
     * minute of margin.
     */
    public boolean isTimeOut() {
        // Example: refreshTime 1,000,000 and expires_in 7200 give 1,000,000 + 7,200,000 - 60,000 =
        // 8,140,000, so the token counts as timed out from that millisecond on. An expires_in of 0
        // puts the limit 60 s before refreshTime, so the result is true straight away.
        return System.currentTimeMillis() >= refreshTime + expires_in * 1000L - 60_000L;
    }
}
