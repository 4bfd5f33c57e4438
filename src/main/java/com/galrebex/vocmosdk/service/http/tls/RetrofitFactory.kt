/*
 * Builds Retrofit instances whose OkHttp client can carry a custom TLS setup and an
 * AuthInterceptor. It also records the chosen base URL and TlsContext on the injected
 * CepMobNetworkAPIProvider. The key-based overload resolves a TlsContext from Koin using the CA
 * text, private key and certificate, then hands it to the general overload. The general overload
 * configures the injected OkHttpClient.Builder, builds the client and attaches it to the injected
 * Retrofit.Builder.
 */
package com.galrebex.vocmosdk.service.http.tls

import com.galrebex.vocmosdk.api.Authentication
import com.galrebex.vocmosdk.api.CepMobNetworkAPIProvider
import com.galrebex.vocmosdk.service.http.interceptors.AuthInterceptor
import com.galrebex.vocmosdk.utils.di.VocmoKoinComponent
import com.galrebex.vocmosdk.utils.di.VocmoQualifiers
import okhttp3.OkHttpClient
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import retrofit2.Retrofit
import java.security.PrivateKey

/**
 * Retrofit factory that is associated with [Authentication], server URL and [TlsContext]
 *
 * @property okHttpBuilder [OkHttpClient] builder
 * @property retrofitBuilder [Retrofit] builder
 * @property cepMobNetworkAPIProvider Provider of final [CepMobNetworkAPI]
 */
internal class RetrofitFactory(
    private val okHttpBuilder: OkHttpClient.Builder,
    private val retrofitBuilder: Retrofit.Builder,
    private val cepMobNetworkAPIProvider: CepMobNetworkAPIProvider,
) : VocmoKoinComponent {
    /**
     * Changes the builder passed in at construction. A null context leaves the builder's socket
     * factory as it was, and a null authentication adds no interceptor.
     */
    private fun createOkHttpClient(context: TlsContext?, authentication: Authentication?): OkHttpClient {
        if (context != null) {
            okHttpBuilder.sslSocketFactory(context.sslSocketFactory, context.trustManager)
        }
        if (authentication != null) {
            okHttpBuilder.addInterceptor(AuthInterceptor(authentication))
        }

        return okHttpBuilder.build()
    }

    /**
     * Create [Retrofit] object from [baseUrl], an optional [TlsContext] and an optional [Authentication]
     */
    fun createRetrofit(
        baseUrl: String,
        context: TlsContext? = null,
        authentication: Authentication? = null,
    ): Retrofit {
        val okHttpClient = createOkHttpClient(context, authentication)
        // Set on each call, so the provider holds the URL and TLS setup of the most recently
        // created Retrofit.
        cepMobNetworkAPIProvider.baseUrl = baseUrl
        cepMobNetworkAPIProvider.tlsContext = context
        return retrofitBuilder.baseUrl(baseUrl).client(okHttpClient).build()
    }

    /**
     * Create [Retrofit] object from [baseUrl], [trustedCertificateAuthorities], [privateKey] and [certificate]
     */
    fun createRetrofit(
        baseUrl: String,
        certificate: ByteArray,
        privateKey: PrivateKey,
        trustedCertificateAuthorities: String,
        authentication: Authentication? = null,
    ): Retrofit {
        // inject returns a lazy delegate, so the Koin lookup with these parameters runs when
        // tlsContext is first read below.
        val tlsContext by inject<TlsContext>(named(VocmoQualifiers.TLS_CONTEXT_WITH_KEY)) {
            parametersOf(
                trustedCertificateAuthorities,
                privateKey,
                certificate,
            )
        }
        cepMobNetworkAPIProvider.baseUrl = baseUrl
        cepMobNetworkAPIProvider.tlsContext = tlsContext
        return createRetrofit(baseUrl, tlsContext, authentication)
    }
}
