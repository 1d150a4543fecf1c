/*
 * Runs blocking GET and POST calls over HttpURLConnection and turns I/O failures into an
 * HttpResponse instead of throwing. Both paths open the connection, through the request's Network
 * when one is set, and apply headers and timeouts via applyRequest. They then read the body line
 * by line and record the status plus the Expires and Cache-Control headers. I/O errors map to
 * 2998, 3001 or 3003, and a bad URL maps to 3004. For HTTPS, post checks the server chain with the
 * platform default trust store and pins the hostname to the URL's host. The static sslContext and
 * trustManager are shared and rebuilt on every HTTPS post.
 */
package cn.jiguang.verifysdk.http;

import android.net.Network;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpUtils {
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.ENGLISH);
    /**
     * Written by createSslContext. post only checks that both fields are non-null before building
     * its own context.
     */
    public static SSLContext sslContext = null;
    public static TrustManager trustManager = null;

    /**
     * Returns null for a null request. Otherwise it always returns a response, even on failure.
     */
    public static HttpResponse get(HttpRequest request) {
        if (request == null) {
            return null;
        }

        HttpResponse httpResponse = new HttpResponse(request.getUrl());
        BufferedReader reader = null;
        HttpURLConnection connection = null;
        try {
            final URL url;
            try {
                // A malformed URL returns at once with 3004. The finally block still runs but has
                // nothing to close.
                url = new URL(request.getUrl());
            } catch (MalformedURLException e) {
                e.printStackTrace();

                httpResponse.setResponseCode(3004);
                httpResponse.setResponseBody("MalformedURLException");
                return httpResponse;
            }

            Network network = request.getNetwork();
            if (network != null) {
                // Network.openConnection binds the socket to that network instead of the default
                // route.
                connection = (HttpURLConnection) network.openConnection(url);
            } else {
                connection = (HttpURLConnection) url.openConnection();
            }
            // Must run before getInputStream, which connects, after which headers and timeouts can
            // no longer be changed.
            applyRequest(request, connection);
            // Uses the platform default charset. For a status of 400 or more, getInputStream
            // throws, so the error lands in the catch as 2998 and the server's error body is not
            // read.
            reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            StringBuilder responseBodyBuilder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line terminators, so "\n" is added back. For example, "a\r\nb"
                // becomes "a\nb\n".
                responseBodyBuilder.append(line).append("\n");
            }
            httpResponse.setResponseBody(responseBodyBuilder.toString());
            // Runs after the body is read, so getResponseCode returns the already received status
            // without another round trip.
            fillResponse(connection, httpResponse);

        } catch (IOException e) {
            VerifyLog.httpDebug("HttpUtils", "httpGet e:" + e);
            // Sets the generic code first and then refines it. SocketTimeoutException becomes
            // 3001, UnknownHostException becomes 3003, and every other IOException keeps 2998.
            httpResponse.setResponseCode(2998);
            httpResponse.setResponseBody("网络错误");
            if (e instanceof SocketTimeoutException) {
                httpResponse.setResponseCode(3001);
                httpResponse.setResponseBody("请求超时");
            } else if (e instanceof UnknownHostException) {
                httpResponse.setResponseCode(3003);
                httpResponse.setResponseBody("域名无效");
            }
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    VerifyLog.httpDebug("HttpUtils", "httpGet e:" + e);
                }
            }
            if (connection != null) {
                // Runs on every path so the connection is released even after an error.
                connection.disconnect();
            }
        }
        return httpResponse;
    }

    /**
     * callback.onStart fires just before the body is written and onEnd only after the whole
     * response is read. onEnd is skipped when an exception occurs.
     */
    public static HttpResponse post(final HttpRequest request, String params, final RequestCallback callback) {
        if (request == null) {
            return null;
        }
        HttpResponse httpResponse = new HttpResponse(request.getUrl());
        BufferedReader reader = null;
        HttpURLConnection connection = null;
        try {
            final URL url;
            try {
                url = new URL(request.getUrl());
            } catch (MalformedURLException e) {
                httpResponse.setResponseCode(3004);
                httpResponse.setResponseBody("MalformedURLException");
                return httpResponse;
            }
            Network network = request.getNetwork();
            if (network != null) {
                connection = (HttpURLConnection) network.openConnection(url);
            } else {
                connection = (HttpURLConnection) url.openConnection();
            }
            if (connection instanceof HttpsURLConnection) {
                // Rebuilds the static pair on each HTTPS post. The pair only gates the setup
                // below.
                createSslContext();
                if (sslContext != null && trustManager != null) {
                    HttpsURLConnection https = (HttpsURLConnection) connection;
                    final X509TrustManager tm = new X509TrustManager() {
                        @Override
                        public void checkClientTrusted(final X509Certificate[] x509Certificate, final String authType) throws CertificateException {
                        }

                        @Override
                        public void checkServerTrusted(final X509Certificate[] x509Certificate, final String authType) throws CertificateException {
                            // A null or empty chain raises IllegalArgumentException rather than
                            // CertificateException. A present chain is passed to the system trust
                            // store for validation.
                            if (x509Certificate == null) {
                                throw new IllegalArgumentException("checkServerTrusted:x509Certificate array isnull");
                            }
                            if (x509Certificate.length <= 0) {
                                throw new IllegalArgumentException("checkServerTrusted: X509Certificate is empty");
                            }
                            if (authType == null) {
                                throw new CertificateException("checkServerTrusted: AuthType is null");
                            }
                            // 交由系统默认的证书链校验
                            defaultTrustManager().checkServerTrusted(x509Certificate, authType);
                        }

                        @Override
                        public X509Certificate[] getAcceptedIssuers() {
                            // Advertises no accepted issuers, which affects only client
                            // certificate requests.
                            return new X509Certificate[0];
                        }
                    };
                    // This local context shadows the static field. The socket factory comes from
                    // this context, built around tm.
                    SSLContext sslContext = SSLContext.getInstance("TLS");
                    sslContext.init(null, new X509TrustManager[]{tm}, new SecureRandom());
                    try {
                        https.setSSLSocketFactory(sslContext.getSocketFactory());
                    } catch (Exception e) {
                        // A failure here is only printed, and the connection keeps whatever socket
                        // factory it already had.
                        e.printStackTrace();
                    }

                    // Pins verification to the host of this URL, combined with the default
                    // verifier inside DefaultHostVerifier.
                    https.setHostnameVerifier(new DefaultHostVerifier(connection.getURL().getHost()));
                }
            }
            // Set before applyRequest, so a request header with the same exact key overrides these
            // values.
            connection.setRequestProperty("Charset", "UTF-8");
            connection.setRequestProperty("content-type",
                    "application/json;charset=UTF-8");

            applyRequest(request, connection);

            // The method and output flag must be set before getOutputStream, which connects.
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);

            if (callback != null) {
                callback.onStart();
            }
            // Encodes with the platform default charset, matching the Content-Length computed in
            // SecureHttpClient. A null params throws NullPointerException, which the Throwable
            // branch reports as -1.
            connection.getOutputStream().write(params.getBytes());


            // Only 200 reads the input stream, and every other status reads the error stream. If
            // getErrorStream returns null, building the reader throws and the Throwable branch
            // reports -1.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                reader = new BufferedReader(new InputStreamReader(
                        connection.getInputStream(), "UTF-8"));
            } else {
                reader = new BufferedReader(new InputStreamReader(
                        connection.getErrorStream(), "UTF-8"));
            }

            StringBuilder responseBodyBuilder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                responseBodyBuilder.append(line).append("\n");
            }
            if (callback != null) {
                callback.onEnd();
            }

            httpResponse.setResponseBody(responseBodyBuilder.toString());
            // Unlike get, non-200 statuses are recorded here together with the server's body.
            httpResponse.setResponseCode(connection.getResponseCode());
            httpResponse.putHeader("expires", connection.getHeaderField("Expires"));
            httpResponse.putHeader("cache-control", connection.getHeaderField("Cache-Control"));

        } catch (IOException e) {
            VerifyLog.httpDebug("HttpUtils", "httpPost e:" + e);
            httpResponse.setResponseCode(2998);
            httpResponse.setResponseBody("网络错误");
            if (e instanceof SocketTimeoutException) {
                httpResponse.setResponseCode(3001);
                httpResponse.setResponseBody("请求超时");
            } else if (e instanceof UnknownHostException) {
                httpResponse.setResponseCode(3003);
                httpResponse.setResponseBody("域名无效");
            }
        } catch (Throwable t) {
            // Catches everything else, including runtime exceptions thrown from the callbacks, and
            // reports it as -1.
            httpResponse.setResponseCode(-1);
            httpResponse.setResponseBody("unknown network error");
            VerifyLog.debugMessage("HttpUtils", "[httpPost] unknown error. e = " + t.getMessage());
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    VerifyLog.httpDebug("HttpUtils", "httpPost e:" + e);
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }

        return httpResponse;
    }

    /**
     * A null KeyStore makes the factory use the system default trust store. The first
     * X509TrustManager found is returned. Setup errors are wrapped as CertificateException so they
     * surface as a failed handshake. A new factory is built on every server check.
     */
    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("checkServerTrusted: no default X509TrustManager");
    }

    /**
     * 创建SSLContext
     */
    public static void createSslContext() {
        try {

            trustManager = new VerifyTrustManager();

            TrustManager[] tms = new TrustManager[]{trustManager};

            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, tms, null); //Context初始化
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            VerifyLog.httpDebug("HttpUtils", "createSSLConnection e:" + e);
        }
    }

    private static void applyRequest(HttpRequest requestImpl, HttpURLConnection connectionImpl) {
        // A null argument is ignored silently.
        if (requestImpl == null || connectionImpl == null) {
            return;
        }

        applyHeaders(requestImpl.getHeaders(), connectionImpl);
        // -1 (unset) leaves the connection's own default timeout in place.
        if (requestImpl.getConnectTimeout() >= 0) {
            connectionImpl.setConnectTimeout(requestImpl.getConnectTimeout());
        }
        if (requestImpl.getReadTimeout() >= 0) {
            connectionImpl.setReadTimeout(requestImpl.getReadTimeout());
        }
    }

    /**
     * getResponseCode can throw IOException, which reaches the catch in get.
     */
    private static void fillResponse(HttpURLConnection connectionImpl, HttpResponse response) throws IOException {
        if (response == null || connectionImpl == null) {
            return;
        }

        response.setResponseCode(connectionImpl.getResponseCode());
        response.putHeader("expires", connectionImpl.getHeaderField("Expires"));
        response.putHeader("cache-control", connectionImpl.getHeaderField("Cache-Control"));
    }

    public static void applyHeaders(Map<String, String> headers, HttpURLConnection connectionImpl) {
        // A null or empty map, or a null connection, does nothing.
        if (headers == null || headers.size() == 0 || connectionImpl == null) {
            return;
        }

        for (Map.Entry<String, String> entry : headers.entrySet()) {
            // Entries whose key DigestUtils.isEmptyString reports as empty are skipped. Values are
            // passed through unchanged.
            if (!DigestUtils.isEmptyString(entry.getKey())) {
                connectionImpl.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }
    }


    /**
     * Notified around a POST: onStart before the body is written, onEnd after the response body is
     * fully read.
     */
    public interface RequestCallback {
        void onStart();

        void onEnd();
    }
}
