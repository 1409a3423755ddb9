/*
 * Builds the TLS pieces the HTTP clients hand to OkHttp: the platform's default trust managers, a
 * TLS socket factory set up with them, and OkHttp's standard host-name verifier. The two cached
 * getters are static synchronized on the same class lock, so concurrent first calls build one
 * instance. getSSLSocketFactory calls getTrustManager while holding that lock, which the reentrant
 * lock allows.
 */
package com.sydarix.miwanland.http;

import java.security.KeyStore;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * TLS set-up for the API client: the platform's default trust store and OkHttp's standard
 * host-name check.
 */
public class HttpsUtils {

    private static TrustManager[] trustManagers;
    private static SSLSocketFactory sslSocketFactory;

    /**
     * The platform default trust managers; the first one is the X509TrustManager.
     */
    public static synchronized TrustManager[] getTrustManager() {
        if (trustManagers == null) {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the platform's default trusted
                // certificates.
                factory.init((KeyStore) null);
                trustManagers = factory.getTrustManagers();
            } catch (Exception e) {
                // Failures are rethrown unchecked and nothing is cached, so the next call tries
                // again.
                throw new IllegalStateException("No default trust manager", e);
            }
        }
        return trustManagers;
    }

    public static synchronized SSLSocketFactory getSSLSocketFactory() {
        if (sslSocketFactory == null) {
            try {
                SSLContext context = SSLContext.getInstance("TLS");
                // Null key managers mean no client certificate is offered, and a null SecureRandom
                // lets the context pick its default source.
                context.init(null, getTrustManager(), null);
                sslSocketFactory = context.getSocketFactory();
            } catch (Exception e) {
                throw new IllegalStateException("No TLS context", e);
            }
        }
        return sslSocketFactory;
    }

    public static HostnameVerifier getHostnameVerifier() {
        return OkHostnameVerifier.INSTANCE;
    }
}
