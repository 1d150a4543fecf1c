package com.seltadex.sdk.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/** Request parameters, sent as a query string (GET) or a form-encoded body (POST). */
public class RequestParams {
    private final Map<String, String> mParams = new LinkedHashMap<String, String>();

    public RequestParams(Map<String, String> params) {
        // Copies the map, so later changes to it are not sent; a null map throws.
        mParams.putAll(params);
    }

    public RequestParams(String key, String value) {
        mParams.put(key, value);
    }

    /** "a=1&b=x%20y" in UTF-8. */
    String toEncodedString() {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : mParams.entrySet()) {
                if (sb.length() > 0) sb.append('&');
                // Form encoding: a space becomes "+", e.g. b=x y gives "b=x+y". A null value sends
                // "key=".
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported, so this is not expected to be reached.
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }
}
