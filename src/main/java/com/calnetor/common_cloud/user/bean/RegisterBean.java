/*
 * Generic envelope with an int status, a payload of type T and a message, with plain accessors.
 */
package com.calnetor.common_cloud.user.bean;

/**
 * Response of the register and password calls: code (0 is success), data, message.
 */
public class RegisterBean<T> {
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

    /**
     * Both nested classes have no fields, so when used as T they hold nothing of a payload and
     * serve only as type markers.
     */
    public static class ResetPwdDataBean {
    }

    public static class ChangePwdDataBean {
    }
}
