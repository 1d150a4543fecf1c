package com.calnetor.iia.module_common.base.bean;

/**
 * Envelope of every RRP gateway response: code 1 means success, message explains a failure and
 * data carries the payload.
 */
public class BaseRrpBean<T> {
    private int code;
    private String message;
    private T data;
    /**
     * Read-only; it has no setter.
     */
    private String requestId;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /** Id the gateway gives this response (set by Gson; may be null). */
    public String getRequestId() {
        return requestId;
    }

    public boolean isSucceed() {
        // Any other code, including the default 0, counts as failure.
        return code == 1;
    }
}
