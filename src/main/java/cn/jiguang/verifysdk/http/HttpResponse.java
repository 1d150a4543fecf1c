/*
 * Result holder filled by HttpUtils: body text, the HTTP status or a local error code, and the
 * Expires and Cache-Control header values. The code starts at -1 and is overwritten either by the
 * server status or by a local code such as 3004 for a malformed URL.
 */
package cn.jiguang.verifysdk.http;

import java.util.HashMap;
import java.util.Map;

public class HttpResponse {
    private String url;
    private boolean fromCache;
    private boolean finished;
    private String responseBody;
    private int responseCode = -1;
    private int attempts;
    private Map<String, Object> headers;

    /**
     * Leaves url null and both flags false. Only the header map is prepared.
     */
    public HttpResponse() {
        this.headers = new HashMap<String, Object>();
    }

    public HttpResponse(String url) {
        this.url = url;
        this.fromCache = false;
        this.finished = false;
        this.attempts = 0;
        this.headers = new HashMap<String, Object>();

    }

    public String getResponseBody() {
        return this.responseBody;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseBody(String responseBody) {
        this.responseBody = responseBody;
    }

    public void putHeader(String key, String value) {
        // Both constructors create the map. The stored value may be null when the server sent no
        // such header, because getHeaderField returns null then.
        if (this.headers != null) {
            this.headers.put(key, value);
        }
    }

    public int getResponseCode() {
        return responseCode;
    }

    @Override
    public String toString() {
        // Leaves out the url, flags and headers.
        return "HttpResponse{" +
                "responseBody='" + responseBody + '\'' +
                ", responseCode=" + responseCode +
                '}';
    }
}
