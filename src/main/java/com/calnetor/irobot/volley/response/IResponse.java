/*
 * Contract for turning a raw response body into parsed fields, throwing VolleyError when that
 * fails.
 */
package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;

public interface IResponse {
    void parseBytes(byte[] data) throws VolleyError;
}
