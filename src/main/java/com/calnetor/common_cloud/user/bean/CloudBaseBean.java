/*
 * Generic response envelope with an int status, a payload of type T under the name data, and a
 * message; the accessors store and return values unchanged.
 */
package com.calnetor.common_cloud.user.bean;

/**
 * Response: code (0 is success), data and message.
 */
public class CloudBaseBean<T> {
    private int code;
    private T data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
