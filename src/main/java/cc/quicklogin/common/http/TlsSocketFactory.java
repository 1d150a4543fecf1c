/*
 * Builds a TLS SSLContext whose only trust manager first checks each server certificate's validity
 * dates, then delegates chain verification to the platform's default X509TrustManager. HttpClient
 * takes getSslContext().getSocketFactory() from it, while the delegating createSocket overloads
 * here go through that same context's factory. The platformTrustManager field is filled in the
 * constructor and read later, during each handshake, by the anonymous trust manager.
 */
package cc.quicklogin.common.http;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class TlsSocketFactory extends SSLSocketFactory {

    /**
     * getInstance can throw NoSuchAlgorithmException; this field initializer compiles only because
     * the constructor declares that exception.
     */
    private SSLContext sslContext = SSLContext.getInstance("TLS");

    // The platform's default trust manager, used to verify server certificate chains.
    private X509TrustManager platformTrustManager;

    /**
     * Instance initializers, including the trustManager one below, run before this body, so
     * trustManager is already non-null when it is wrapped here; init gets no key managers and the
     * default source of randomness.
     */
    public TlsSocketFactory(KeyStore trustStore) throws NoSuchAlgorithmException, KeyManagementException {
        platformTrustManager = getPlatformTrustManager();
        TrustManager[] trustManagers = new TrustManager[]{trustManager};
        sslContext.init(null, trustManagers, null);
    }

    private static X509TrustManager getPlatformTrustManager() throws NoSuchAlgorithmException, KeyManagementException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        try {
            // A null KeyStore makes the factory load the system's default trusted CAs;
            // KeyStoreException is rewrapped so that the declared exceptions cover it.
            factory.init((KeyStore) null);
        } catch (KeyStoreException e) {
            throw new KeyManagementException(e);
        }
        // The first X509TrustManager found is returned; a factory that offers none makes
        // construction fail.
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new KeyManagementException("No default X509TrustManager");
    }

    public SSLContext getSslContext() {
        return sslContext;
    }


    @Override
    public Socket createSocket() throws IOException {
        // Each call asks sslContext for its factory, so the sockets use the custom trust manager.
        SSLSocketFactory socketFactory = sslContext.getSocketFactory();
        return socketFactory.createSocket();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        SSLSocketFactory socketFactory = sslContext.getSocketFactory();
        return socketFactory.createSocket(s, host, port, autoClose);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return null;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        return null;
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return null;
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return null;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return new String[0];
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return new String[0];
    }

    private TrustManager trustManager = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
            // A null chain is rejected with IllegalArgumentException rather than with a
            // CertificateException.
            if (x509Certificates == null) {
                throw new IllegalArgumentException("x509Certificates is null");
            }
            // An expired or not-yet-valid certificate anywhere in the chain throws a
            // CertificateException subclass and aborts the handshake before the platform checks
            // run.
            for (X509Certificate cert : x509Certificates) {
                // Make sure that it hasn't expired.
                cert.checkValidity();
            }
            // Also verify the chain against the platform's trusted CAs.
            platformTrustManager.checkServerTrusted(x509Certificates, s);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    };


}
