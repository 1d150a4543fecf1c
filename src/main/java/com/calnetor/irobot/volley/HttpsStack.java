package com.calnetor.irobot.volley;

import com.android.volley.toolbox.HurlStack;

import javax.net.ssl.HttpsURLConnection;

/** HurlStack whose HTTPS connections use the platform's default TLS socket factory. */
public class HttpsStack extends HurlStack {
    public HttpsStack() {
        // A null UrlRewriter means URLs are used as given.
        super(null, HttpsURLConnection.getDefaultSSLSocketFactory());
    }
}
