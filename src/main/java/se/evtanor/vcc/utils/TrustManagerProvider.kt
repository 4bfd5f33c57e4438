package se.evtanor.vcc.utils

import java.security.KeyStore
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * The trust manager the app's own OkHttp clients pair with SslContextProvider's socket factory:
 * the platform's default certificate authorities (the tree ships no certificates of its own).
 */
class TrustManagerProvider {
    fun getTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the platform's default CA set.
        factory.init(null as KeyStore?)
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }
}
