package se.evtanor.vcc.utils

import android.content.Context
import javax.net.ssl.SSLContext
import se.evtanor.vcc.managers.ServerSettings

/**
 * The TLS context of the app's own OkHttp clients, built on TrustManagerProvider's trust manager so
 * that the socket factory and the trust manager handed to OkHttp agree.
 */
class SslContextProvider {
    @Suppress("UNUSED_PARAMETER")
    fun getSslContext(serverSettings: ServerSettings, context: Context): SSLContext? =
        SSLContext.getInstance("TLS").apply {
            init(null, arrayOf(TrustManagerProvider().getTrustManager()), null)
        }
}
