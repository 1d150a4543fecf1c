/*
 * Immutable description of one token request: address, method, headers, body, content type and an
 * extra value. Every field is set once in the constructor and only read back.
 */
package cc.quicklogin.sdk.model;

import java.util.Map;

/**
 * 一次取 token 请求的内容；extra 为解密返回数据用的密钥。
 */
public class HttpInfo {

    private final String url;
    private final String method;
    /**
     * The map is kept by reference, not copied, so changes made to it after construction show up
     * in getHeader.
     */
    private final Map<String, String> header;
    /**
     * Typed as Object, so any body form fits; the getter returns it as given.
     */
    private final Object body;
    private final String contentType;
    private final String extra;

    public HttpInfo(String url, String method, Map<String, String> header, Object body,
                    String contentType, String extra) {
        this.url = url;
        this.method = method;
        this.header = header;
        this.body = body;
        this.contentType = contentType;
        this.extra = extra;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public Map<String, String> getHeader() {
        return header;
    }

    public Object getBody() {
        return body;
    }

    public String getContentType() {
        return contentType;
    }

    public String getExtra() {
        return extra;
    }
}
