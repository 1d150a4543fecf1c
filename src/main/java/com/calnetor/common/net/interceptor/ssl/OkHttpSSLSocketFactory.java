/*
 * Builds TLS settings for an HTTP client from the platform defaults: getTrustManager picks the
 * system X509 trust manager, getSocketFactory wraps it in a TLS context, and getHostnameVerifier
 * hands back the default verifier of HttpsURLConnection.
 */
package com.calnetor.common.net.interceptor.ssl;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class OkHttpSSLSocketFactory {

    public static SSLSocketFactory getSocketFactory() {
        SSLContext sc = null;
        try {
            sc = SSLContext.getInstance("TLS");
            // A null key manager array means no client certificate is offered; only the trust
            // manager from getTrustManager checks server certificate chains.
            sc.init(null, new TrustManager[]{getTrustManager()}, new SecureRandom());
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return sc.getSocketFactory();
    }

    public static X509TrustManager getTrustManager() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initialising with a null KeyStore makes the factory load the platform's default
            // trusted certificates.
            tmf.init((KeyStore) null);
            // The first X509TrustManager found is returned; reaching the end of the loop throws
            // instead of returning null.
            for (TrustManager trustManager : tmf.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    public static HostnameVerifier getHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

}
