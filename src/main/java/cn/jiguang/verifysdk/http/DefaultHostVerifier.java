/*
 * Accepts a TLS peer only when its host string equals the one fixed at construction and the
 * platform default verifier also accepts that host for the session.
 */
package cn.jiguang.verifysdk.http;

import android.text.TextUtils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * 主机地址验证接口
 */

public class DefaultHostVerifier implements HostnameVerifier {

    public String expectedHost;

    public DefaultHostVerifier(String checkHost) {
        expectedHost = checkHost;
    }

    @Override
    public boolean verify(String host, SSLSession sslSession) {
        VerifyLog.trace("DefaultHostVerifier", "host:" + host + ",checkHost:" + expectedHost);

        // A null or empty host is rejected before any comparison.
        if (TextUtils.isEmpty(host)) {
            return false;
        } else {
            // TextUtils.equals is case-sensitive, so a host that differs only in letter case fails
            // before the default verifier runs.
            return TextUtils.equals(expectedHost, host)
                    && HttpsURLConnection.getDefaultHostnameVerifier().verify(host, sslSession);
        }
    }
}
