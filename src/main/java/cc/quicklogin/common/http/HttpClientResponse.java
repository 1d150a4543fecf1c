/*
 * Plain holder filled by HttpClient.doRequest on HTTP 200: body gets only the first line read from
 * the response, and cookie gets the raw Set-Cookie header or null.
 */
package cc.quicklogin.common.http;

/**
 * Body and cookie of a successful HTTP response.
 *
 */
public class HttpClientResponse {

    String body;

    String cookie;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    @Override
    public String toString() {
        return "HttpClientResponse{" +
                "body='" + body + '\'' +
                ", cookie='" + cookie + '\'' +
                '}';
    }
}
