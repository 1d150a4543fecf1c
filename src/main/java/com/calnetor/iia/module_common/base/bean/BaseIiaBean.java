package com.calnetor.iia.module_common.base.bean;

/**
 * Envelope of the IIA service responses read by BaseIiaNetObserver: code 1 is success.
 */
public class BaseIiaBean<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        // Any other code, including the default 0, counts as failure.
        return code == 1;
    }
}
