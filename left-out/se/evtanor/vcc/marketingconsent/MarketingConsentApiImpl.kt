/*
 * Implements MarketingConsentApi by forwarding each call to a Retrofit-backed MarketingConsentApi
 * that is built on first use. Building it creates an OkHttp client with an SSL context and trust
 * manager derived from the server settings, body-level logging, and an auth interceptor and
 * authenticator fed by the token source. It then reads the base URL from the cepmob configuration.
 * The built API is kept in cachedApi. While no base URL is found, every call returns null and the
 * next call tries again.
 */
package se.evtanor.vcc.marketingconsent

import android.content.Context
import logging.Logger as Logger2
import com.galrebex.auth.domain.usecase.SuspendStringSource as GetAuthenticationTokenUseCase
import com.galrebex.marketing.consent.datasource.consent.MarketingConsentApi
import com.galrebex.marketing.consent.model.ConsentInfoDto
import com.galrebex.retrofit.buildRetrofit
import se.evtanor.vcc.managers.ServerSettings
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import se.evtanor.vcc.cepmob.CepmobConfigurationRepository
import se.evtanor.vcc.environment.authenticator
import se.evtanor.vcc.environment.nonNullAuthInterceptor
import se.evtanor.vcc.utils.SslContextProvider
import se.evtanor.vcc.utils.TrustManagerProvider

class MarketingConsentApiImpl(
    private val cepmobConfigurationRepository: CepmobConfigurationRepository,
    private val serverSettings: ServerSettings,
    private val context: Context,
    private val getAuthenticationTokenUseCase: GetAuthenticationTokenUseCase
) : MarketingConsentApi {

    private var cachedApi: MarketingConsentApi? = null

    /**
     * Returns null while no quaviNorUrl is configured.
     */
    override suspend fun saveMarketingConsent(consentInfo: ConsentInfoDto) = getApi()?.saveMarketingConsent(consentInfo)

    override suspend fun getMarketingConsent() = getApi()?.getMarketingConsent()

    private suspend fun createRetrofit(): MarketingConsentApi? {
        val sslContext = SslContextProvider().getSslContext(serverSettings, context)

        val okHttpClient = OkHttpClient.Builder()
            .sslSocketFactory(sslContext?.socketFactory!!, TrustManagerProvider().getTrustManager())
            .addInterceptor(
                HttpLoggingInterceptor(HttpLogger)
                    .apply { level = HttpLoggingInterceptor.Level.BODY }
            )
            .addInterceptor(nonNullAuthInterceptor(getAuthenticationTokenUseCase))
            .authenticator(authenticator(getAuthenticationTokenUseCase))
            .build()

        // getOrThrow rethrows a failed configuration load, so the calling save or get fails
        // instead of returning null.
        val baseUrl =
            cepmobConfigurationRepository.getConfiguration().getOrThrow().quaviNorUrl
        return baseUrl?.let {
            buildRetrofit(it, okHttpClient).create(MarketingConsentApi::class.java)
        }
    }

    // The API is built once a base URL is available and then reused.
    private suspend fun getApi(): MarketingConsentApi? {
        cachedApi?.let {
            return it
        }
        // While no base URL is found, the SSL context and OkHttp client are rebuilt on every call,
        // because createRetrofit builds them before it checks the URL.
        val api = createRetrofit()
        if (api != null) {
            cachedApi = api
        }
        return api
    }

    /**
     * Sends each OkHttp log line, including full request and response bodies, to Logger2 under the
     * tag OkHttp.
     */
    private object HttpLogger : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            Logger2.log("OkHttp", message)
        }
    }
}
