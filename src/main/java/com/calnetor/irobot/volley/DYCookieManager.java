package com.calnetor.irobot.volley;

import com.android.volley.Header;
import com.android.volley.NetworkResponse;

/** The session cookie the cloud server sets (captcha, login), sent back with later requests. */
public class DYCookieManager {
    private static final DYCookieManager sInstance = new DYCookieManager();
    private String mCookie;

    public static DYCookieManager getInstance() {
        return sInstance;
    }

    public synchronized String getCookie() {
        return mCookie;
    }

    public synchronized boolean hasCookie() {
        return mCookie != null && mCookie.length() > 0;
    }

    public synchronized void clear() {
        mCookie = null;
    }

    /** Keeps the name=value parts of every Set-Cookie header of the response. */
    public synchronized void saveFromImage(NetworkResponse response) {
        saveFrom(response);
    }

    /**
     * Keeps only the part before the first ';' of each Set-Cookie header, so attributes are
     * dropped. For example, "a=1; Path=/" is kept as "a=1". Several headers are joined with "; ".
     */
    synchronized void saveFrom(NetworkResponse response) {
        if (response.allHeaders == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (Header header : response.allHeaders) {
            if ("Set-Cookie".equalsIgnoreCase(header.getName())) {
                if (sb.length() > 0) {
                    sb.append("; ");
                }
                sb.append(header.getValue().split(";")[0]);
            }
        }
        // A response without Set-Cookie keeps the earlier cookie. A response with any replaces all
        // of it; nothing is merged.
        if (sb.length() > 0) {
            mCookie = sb.toString();
        }
    }
}
