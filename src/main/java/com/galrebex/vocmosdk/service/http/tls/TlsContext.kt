package com.galrebex.vocmosdk.service.http.tls

import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/**
 * Bundle class to hold [X509TrustManager] and [SSLSocketFactory] objects
 *
 * @property trustManager TrustManager
 * @property sslSocketFactory SSLSocketFactory that must be trusted by [trustManager]
 */
data class TlsContext(
    val trustManager: X509TrustManager,
    val sslSocketFactory: SSLSocketFactory,
)
