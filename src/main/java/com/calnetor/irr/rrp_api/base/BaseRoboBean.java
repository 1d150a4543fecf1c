package com.calnetor.irr.rrp_api.base;

/**
 * Common response wrapper: a negative code marks a failure, data carries the payload.
 */
public class BaseRoboBean<T> {

    /**
     * Stays 0 if the response lacks it, which does not count as a failure.
     */
    private int code;
    private T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
