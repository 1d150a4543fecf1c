/*
 * Generic response envelope with an int status, a payload typed by T and a message; values go in
 * through the setters and come back unchanged, with no checks.
 */
package com.calnetor.common_cloud.user.bean;

/**
 * Response: code (0 or more is success), content and message.
 */
public class BaseContentBean<T> {
    private int code;
    /**
     * Typed by T, so one envelope class can carry any payload shape.
     */
    private T content;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
