package com.seltadex.sdk.oauth.seltadex;

import com.seltadex.sdk.oauth.OAuthUtils;

import java.util.Map;
import java.util.TreeMap;

/** The string a login signature is computed over: the parameters sorted by name, "name=value" joined by "&", percent-encoded. */
public class SeltadexBaseString {
    private final Map<String, String> mParams = new TreeMap<String, String>();

    public void addParamsMap(Map<String, String> params) {
        for (Map.Entry<String, String> e : params.entrySet()) {
            mParams.put(OAuthUtils.encode(e.getKey()), OAuthUtils.encode(e.getValue()));
        }
    }

    public String getBaseString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : mParams.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }
}
