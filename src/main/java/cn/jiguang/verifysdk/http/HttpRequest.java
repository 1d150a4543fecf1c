/*
 * Mutable description of one request: URL, an optional Network to route through, the two timeouts
 * and a header map. HttpUtils reads it when it configures a connection. Timeouts start at -1,
 * meaning unset, and HttpUtils applies only values of zero or more.
 */
package cn.jiguang.verifysdk.http;

import android.net.Network;

import java.util.HashMap;
import java.util.Map;

public class HttpRequest {
    private String url;
    private Network network;
    private int connectTimeout;
    private int readTimeout;
    private Map<String, String> headers;

    public HttpRequest(String url) {
        this.url = url;
        // The setters reject negatives, so once set a timeout cannot return to the -1 unset state.
        this.connectTimeout = -1;
        this.readTimeout = -1;
        this.headers = new HashMap<String, String>();
    }

    public String getUrl() {
        return url;
    }

    public void setConnectTimeout(int connectTimeout) {
        if (connectTimeout < 0) {
            throw new IllegalArgumentException("timeout can not be negative");
        } else {
            this.connectTimeout = connectTimeout;
        }
    }

    public void setNetwork(Network network) {
        this.network = network;
    }

    public void setUserAgent(String userAgent) {
        // Shares the header map with setHeader. A later setHeader with the same exact key replaces
        // this value, while a key differing only in case becomes a second entry.
        this.headers.put("User-Agent", userAgent);
    }

    public void setHeader(String key, String value) {
        this.headers.put(key, value);
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        if (readTimeout < 0) {
            throw new IllegalArgumentException("timeout can not be negative");
        } else {
            this.readTimeout = readTimeout;
        }
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public Map<String, String> getHeaders() {
        // Returns the live map, so changes made by callers affect later requests.
        return headers;
    }

    public Network getNetwork() {
        return network;
    }
}
