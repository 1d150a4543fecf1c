package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;

/** Throws the error a response body reports, before it is parsed. */
public interface ResponseErrorChecker<T> {
    /**
     * Returns normally when the body reports no error; otherwise throws that error.
     */
    void checkError(T response) throws VolleyError;
}
