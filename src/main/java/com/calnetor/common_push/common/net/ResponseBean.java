package com.calnetor.common_push.common.net;

/**
 * Reply of the push bind service; a negative code marks a failure, info is the server's message.
 */
public class ResponseBean {

    private int code;
    private String info;

    /**
     * code has a setter but no getter; only info can be read back.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }
}
