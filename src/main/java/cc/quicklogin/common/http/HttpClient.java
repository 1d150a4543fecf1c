package cc.quicklogin.common.http;

import android.content.Context;
import android.net.Network;
import android.text.TextUtils;

import cc.quicklogin.common.util.Logger;
import cc.quicklogin.common.util.NetworkUtils;
import cc.quicklogin.common.exception.ErrorCode;
import cc.quicklogin.common.exception.WebException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A generic HTTP client based on {@link java.net.HttpURLConnection} which supports
 * binding a request to a specific network interface, and custom TLS handling.
 *
 */
public class HttpClient {

    /**
     * Lazily created once; the first caller's context is kept as its application context.
     */
    private static HttpClient instance;

    private Context context;

    // Hosts rejected by the hostname verifier
    private static final String[] blockedHosts = {
    };

    private HttpClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static HttpClient getInstance(Context context) {
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    instance = new HttpClient(context);
                }
            }
        }
        return instance;
    }

    // Socket settings.
    private int timeoutMillis = 5_000;

    /**
     * A JSONObject becomes "k1=v1&k2=v2" with URL-encoded values, and any other object becomes its
     * toString(). Keys are not encoded, a failing key is skipped, and an empty object yields "".
     */
    private String toQueryString(Object body) {
        String params = "";
        if (body instanceof JSONObject) {
            Iterator<String> it = ((JSONObject) body).keys();
            while (it.hasNext()) {
                String key = it.next();
                try {
                    params += String.format("%s=%s&", key, URLEncoder.encode(((JSONObject) body).get(key).toString(), "utf-8"));
                } catch (JSONException | UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            // Drops the trailing "&", so {"a":1,"b":2} becomes "a=1&b=2".
            if (params.length() > 0) {
                params = params.substring(0, params.length() - 1);
            }
        } else {
            // A null body would throw here; doRequest only calls this method when the body is
            // non-null.
            params = body.toString();
        }
        return params;
    }

    /**
     * Transforms and issues the specified {@code request}.
     *
     * @param network an active {@link Network} to bind this request to, or {@code null} for the
     *                default network.
     * @param request the {@link HttpRequest} to perform
     * @return the response; errors are thrown as {@link WebException}
     */
    public HttpClientResponse execute(Network network, HttpRequest request) {
        // Any request that is not GET is sent as POST, and the content type follows
        // isFormEncoded().
        String method = request.isGet() ? "get" : "post";
        String contentType = request.isFormEncoded() ? "application/x-www-form-urlencoded" : "application/json";
        return doRequest(network, request.getFullUrl(), method, request.getHeaders(), request.getRequestBody(),
                request.getHost(), contentType);
    }

    /**
     * 执行url跳转的GET请求
     *
     * @param network an active {@link Network} to bind this request to, or {@code null} for the default network.
     * @param url     the URL to request
     * @return the response
     */
    public HttpClientResponse executeUrl(Network network, String url, String method, Object body, String host, String contentType) {
        // Sends no extra headers; the redirect at the 302 branch reaches this method with a null
        // body, host and content type.
        return doRequest(network, url, method, null, body, host, contentType);
    }

    /**
     * Transforms and issues the specified raw request.
     *
     * @param network     an active {@link Network} to bind this request to, or {@code null} for the
     *                    default network.
     * @param requestUrl  the URL to request
     * @param method      the method of the request (e.g. "GET")
     * @param headers     extra request headers, or {@code null}
     * @param body        the request parameters (appended to the URL for GET requests), or {@code null}
     * @param host        the Host header value ("" for the URL's host), or {@code null} for none
     * @param contentType the MIME type string to include as the request's Content-Type header value,
     *                    or {@code null}
     * @return the response; errors are thrown as {@link WebException}
     */
    public HttpClientResponse doRequest(Network network, String requestUrl, String method,
                                        Map<String, String> headers, Object body,
                                        String host, String contentType) {

        HttpClientResponse httpClientResponse;

        HttpURLConnection conn = null;
        try {

            // Fails fast without opening a socket; the catch below rethrows this as REQUEST_FAILED
            // with the same message.
            if (!NetworkUtils.hasNetworkConnection(context)) {
                throw ErrorCode.REQUEST_FAILED.setMsg("网络请求失败，当前无可用网络！");
            }

            String encodedRequestBody = "";

            long startTime = System.currentTimeMillis();

            // If we are performing a GET request and have a request body, then we should append
            // the body to the request URL as query parameters.
            if (body != null) {
                if ("get".equalsIgnoreCase(method)) {
                    String params = toQueryString(body);
                    // A URL that has "?" but no "=", such as "a?x", keeps everything up to its
                    // last "?" and then gets the params, giving "a?k=v".
                    if (requestUrl.contains("?")) {
                        if (requestUrl.contains("=")) {
                            requestUrl = requestUrl + "&" + params;
                        } else {
                            requestUrl = requestUrl.substring(0, requestUrl.lastIndexOf("?") + 1) + params;
                        }
                    } else {
                        requestUrl = requestUrl + "?" + params;
                    }
                } else {
                    // Otherwise, format 'body' based on the provided contentType param.
                    // application/x-www-form-urlencoded: URL-encoded string of key-value pairs:
                    // "key=value&key2=value2&...keyN=valueN"
                    // application/json: JSON-encoded string representation of 'body'
                    if ("application/x-www-form-urlencoded".equalsIgnoreCase(contentType)) {
                        encodedRequestBody = toQueryString(body);
                    } else if ("application/json".equalsIgnoreCase(contentType)) {
                        encodedRequestBody = body.toString();
                    }
                }
            }

            // Initialize the requestUrl by parsing the string we were given.
            URL url = new URL(requestUrl);

            if (requestUrl.startsWith("https")) { // https

                // Binding through Network.openConnection routes the socket over that network, for
                // example cellular, instead of the default route.
                HttpsURLConnection https = (HttpsURLConnection) (network != null ?
                        network.openConnection(url) : url.openConnection());
                conn = https;

                // Hostname verifier used during the SSL/TLS handshake.
                HostnameVerifier hostnameVerifier = new HostnameVerifier() {

                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        // An empty hostname is rejected. Listed hosts are also rejected, and every
                        // other host must pass the platform's default verifier.
                        if (TextUtils.isEmpty(hostname)) {
                            return false;
                        }
                        return !Arrays.asList(blockedHosts).contains(hostname)
                                && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }

                };

                String keyStoreType = KeyStore.getDefaultType();
                KeyStore keyStore = KeyStore.getInstance(keyStoreType);
                // The keystore is loaded empty and handed to TlsSocketFactory, but that
                // constructor never reads it.
                keyStore.load(null, null);
                TlsSocketFactory sf = new TlsSocketFactory(keyStore);
                SSLContext sslContext = sf.getSslContext();
                SSLSocketFactory socketFactory = sslContext.getSocketFactory();

                https.setSSLSocketFactory(socketFactory);
                https.setHostnameVerifier(hostnameVerifier);
            } else { // http
                conn = (HttpURLConnection) (network != null ? network.openConnection(url) : url.openConnection());
            }

            // Configure this request to time out if a connection is not established within the timeout window.
            // 配置此请求在规定时间内未建立连接时超时。
            conn.setConnectTimeout(timeoutMillis);

            // Configure reads to time out if no data arrives within the timeout window.
            conn.setReadTimeout(timeoutMillis);

            conn.setDoInput(true);

            // Configure the request method; POST requests also enable output and send a Content-Type header.
            if ("post".equalsIgnoreCase(method)) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", contentType);
                conn.setRequestMethod("POST");
            } else if (!"get".equalsIgnoreCase(method)) {
                conn.setRequestMethod(method);
            } else {
                conn.setRequestMethod("GET");
            }
            // include Accept header to receive a JSON response
            conn.setRequestProperty("Accept", "application/json");
            // include Charset header to output the JSON body as UTF-8
            conn.setRequestProperty("Charset", "utf-8");

            // null sends no Host header, "" sends the URL's own host, and any other value
            // overrides the host.
            if (host != null) {
                String frontHost = "".equals(host)?url.getHost():host;
                conn.setRequestProperty("Host", frontHost);
            }

            StringBuilder headString = new StringBuilder();

            // headString exists only for the debug log. Each header comes out as "name:value;".
            if (headers != null && headers.size() > 0) {
                Iterator<String> it = headers.keySet().iterator();

                while (it.hasNext()) {
                    String mapKey = it.next();
                    headString.append(mapKey).append(":");
                    headString.append(headers.get(mapKey)).append(";");
                    conn.setRequestProperty(mapKey, headers.get(mapKey));
                }
            }

            // Fire off the request.
            conn.connect();

            Logger.logDebug("正在执行请求：" + requestUrl + "，请求Header为：" + headString.toString() + "，请求Body为：" + encodedRequestBody);


            // The body is written after connect() and before getResponseCode(), because reading
            // the status finishes the request.
            if (!"get".equalsIgnoreCase(method)) {
                OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());
                writer.write(encodedRequestBody);
                writer.flush();
                writer.close();
            }

            // Each getResponseCode() call returns the cached status once the response has been
            // read.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                Logger.logDebug("请求地址：" + requestUrl + "\n 耗时：" + (System.currentTimeMillis() - startTime) + "毫秒");

                String cookie = conn.getHeaderField("Set-Cookie");
                Logger.logDebug("cookie:" + (cookie != null ? "***" : "null"));

                // Only the first line of the response body is read.
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                httpClientResponse = new HttpClientResponse();
                httpClientResponse.setBody(reader.readLine());
                httpClientResponse.setCookie(cookie);
            } else if (conn.getResponseCode() == HttpURLConnection.HTTP_MOVED_TEMP) {
                // Follows a 302 as a GET with no body, headers or Host override. It recurses with
                // no limit, and a missing Location header makes new URL(null) fail inside the
                // nested call.
                return executeUrl(network, conn.getHeaderField("Location"), "get", null, null, null);
            } else {
                // HTTP responses other than 200 and 302 are treated as errors
                // HTTP 200和302以外的响应被视为错误
                throw ErrorCode.REQUEST_FAILED.setMsg("网络请求失败，状态码：" + conn.getResponseCode() + "，原因：" + conn.getResponseMessage());
            }
        } catch (Throwable e) {
            Logger.logDebug(e.getMessage());
            e.printStackTrace();
            // An unknown-host failure for this one domain is reported as UNKNOWN_HOST. Every other
            // Throwable becomes REQUEST_FAILED and keeps a WebException's message when it has one.
            if (e instanceof UnknownHostException && e.getMessage() != null && e.getMessage().contains("opencloud.wostore.cn")) {
                throw ErrorCode.UNKNOWN_HOST.setMsg(e.getMessage());
            }
            String msg = null;
            if (e instanceof WebException) {
                msg = ((WebException) e).getMsg();
            }
            if (TextUtils.isEmpty(msg)) {
                msg = "网络请求失败，原因：请求发生异常";
            }
            throw ErrorCode.REQUEST_FAILED.setMsg(msg);
        } finally {
            // Deallocate connection-specific data.
            if (conn != null) {
                // Runs even when a return or throw above is in progress, so the connection is
                // always released.
                conn.disconnect();
            }
        }

        return httpClientResponse;
    }

}
