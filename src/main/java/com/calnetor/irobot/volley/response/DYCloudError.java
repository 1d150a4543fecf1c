/*
 * Carries a short error string on a VolleyError, with constants that handlers can compare
 * getError() against. Among them are INVALID_CODE and ERROR_CODE, which CloudResponseErrorChecker
 * throws.
 */
package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;

public class DYCloudError extends VolleyError {
    private static final long serialVersionUID = 1L;
    public static final String NOTEXIST = "notExisting account/refresh token";
    private String error;
    public static final String ERROR_CODE = "ERROR_CODE";
    public static final String CODE_REQUIRED = "CODE_REQUIRED";
    public static final String LOCKED = "LOCKED";
    public static final String ERROR_PASSWORD = "invalid credential";
    public static final String INVALID_CODE = "INVALID_CODE";
    public static final String NOTEXIST2 = "NOTEXIST";
    public static final String INVALID = "INVALID";
    public static final String FAIL = "FAIL";

    public DYCloudError(String error) {
        // super() is called with no message, so the string lives only in the error field and not
        // in the exception message.
        super();
        this.error = error;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

}
