package com.calnetor.irobot.volley.request;

import android.graphics.Bitmap;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;
import com.calnetor.irobot.volley.DYCookieManager;

import java.util.HashMap;
import java.util.Map;

/** Captcha image request: sends the session cookie, and keeps the one the server sets with the image. */
public class DYImageRequest extends ImageRequest {
    public DYImageRequest(String url, Response.Listener<Bitmap> listener, int maxWidth, int maxHeight,
                          Bitmap.Config decodeConfig, Response.ErrorListener errorListener) {
        super(url, listener, maxWidth, maxHeight, decodeConfig, errorListener);
        // Not cached, so every request fetches a fresh captcha image together with the cookie the
        // server sets for it.
        setShouldCache(false);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A new map on each call; the Cookie header is left out entirely while no cookie is kept.
        Map<String, String> headers = new HashMap<>();
        if (DYCookieManager.getInstance().hasCookie()) {
            headers.put("Cookie", DYCookieManager.getInstance().getCookie());
        }
        return headers;
    }

    @Override
    protected Response<Bitmap> parseNetworkResponse(NetworkResponse response) {
        // The cookie is saved before decoding, so it is kept even when the image fails to decode.
        DYCookieManager.getInstance().saveFromImage(response);
        return super.parseNetworkResponse(response);
    }
}
