/*
 * Hands every certificate check to the platform's default X509 trust manager, found through a
 * TrustManagerFactory initialised with the system trust store. It adds only a rejection of null or
 * empty server chains before delegating, and reports no accepted issuers when the platform manager
 * cannot be obtained.
 */
package cn.jiguang.verifysdk.http;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/** Checks chains with the platform's default trust store. */
public class VerifyTrustManager implements X509TrustManager {

    /**
     * Looks up the default manager on each call; a factory failure and a missing X509 manager both
     * surface as CertificateException, so the check methods reject the chain rather than pass it.
     */
    private static X509TrustManager platform() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (Exception e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("no default X509TrustManager");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform().checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Rejects a null or empty chain with its own message before the delegate sees it.
        if (chain == null || chain.length == 0) {
            throw new CertificateException("empty certificate chain");
        }
        platform().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        try {
            return platform().getAcceptedIssuers();
        } catch (CertificateException e) {
            return new X509Certificate[0];
        }
    }
}
