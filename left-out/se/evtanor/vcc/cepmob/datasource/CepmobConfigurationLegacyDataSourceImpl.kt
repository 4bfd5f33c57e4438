/*
 * Builds two Retrofit APIs against one environment-selected base URL and exposes them as a data
 * source whose calls return Result values. Both clients share the same SSL setup and body-level
 * logging routed to Logger. Only the feature API's client also attaches the token-based auth
 * interceptor and authenticator. Endpoints are requested with a region code derived from server
 * settings, and features are fetched by joining a host and endpoint path.
 */
package se.evtanor.vcc.cepmob.datasource

import android.content.Context
import com.galrebex.auth.domain.usecase.SuspendStringSource as GetAuthenticationTokenUseCase
import com.galrebex.retrofit.createRetrofit
import se.evtanor.vcc.managers.ServerSettings
import api.CepmobApi
import com.galrebex.car.network.cnepmob.CnepmobApi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import logging.Logger
import se.evtanor.vcc.cepmob.model.CepmobEndpoint
import se.evtanor.vcc.cepmob.model.CepmobFeature
import se.evtanor.vcc.common.model.RegionType
import se.evtanor.vcc.environment.authInterceptor
import se.evtanor.vcc.environment.authenticator
import se.evtanor.vcc.managers.model.CepmobEnvironment
import se.evtanor.vcc.utils.SslContextProvider
import se.evtanor.vcc.utils.TrustManagerProvider

internal class CepmobConfigurationLegacyDataSourceImpl(
    private val serverSettings: ServerSettings,
    private val context: Context,
    private val getAuthenticationTokenUseCase: GetAuthenticationTokenUseCase
) : CepmobConfigurationDataSource {

    /**
     * Both APIs are built during construction, so the base URL follows the environment current at
     * that moment, while the region is read again on every endpoint call.
     */
    private val cnepmobApi: CnepmobApi = createCnepmobApi()

    private val cepmobApi: CepmobApi = createCepmobApi()

    /**
     * runCatching turns any exception thrown by the request into Result.failure instead of
     * propagating it.
     */
    override suspend fun getCepmobEndpoints(): Result<List<CepmobEndpoint>> = runCatching {
        cnepmobApi.getEndpoints(getRegionCode())
    }

    override suspend fun getCepmobFeatures(
        host: String,
        endpoint: String
    ): Result<List<CepmobFeature>> = runCatching {
        cepmobApi.getFeatures("$host$endpoint")
    }

    private fun createCepmobApi(): CepmobApi {
        val sslContext = SslContextProvider().getSslContext(serverSettings, context)

        // This client adds the auth interceptor and authenticator, both fed by the same token
        // source.
        val client = OkHttpClient.Builder()
            .sslSocketFactory(sslContext!!.socketFactory!!, TrustManagerProvider().getTrustManager())
            .addInterceptor(createLoggingInterceptor())
            .addInterceptor(authInterceptor(getAuthenticationTokenUseCase))
            .authenticator(authenticator(getAuthenticationTokenUseCase))
            .build()

        return createRetrofit(
            baseUrl = getBaseUrl(),
            okHttpClient = client
        ).create(CepmobApi::class.java)
    }

    private fun createCnepmobApi(): CnepmobApi {
        val sslContext = SslContextProvider().getSslContext(serverSettings, context)

        // This client has no auth interceptor or authenticator, so endpoint requests carry no
        // token from this code.
        val client = OkHttpClient.Builder()
            .sslSocketFactory(sslContext!!.socketFactory!!, TrustManagerProvider().getTrustManager())
            .addInterceptor(createLoggingInterceptor())
            .build()

        return createRetrofit(
            baseUrl = getBaseUrl(),
            okHttpClient = client
        ).create(CnepmobApi::class.java)
    }

    private fun createLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor(createLogger()).apply {
            // BODY level logs request and response headers and bodies.
            level = HttpLoggingInterceptor.Level.BODY
        }

    private fun createLogger(): HttpLoggingInterceptor.Logger = object : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            Logger.log(tag = "OkHttp", message = message)
        }
    }

    /**
     * Both APIs use this URL as their Retrofit base.
     */
    private fun getBaseUrl(): String {
        return when (serverSettings.environment) {
            CepmobEnvironment.test1Environment -> "https://cnepmob.test.example"
            CepmobEnvironment.test2Environment -> "https://cnepmob.test2.example"
            CepmobEnvironment.qaEnvironment -> "https://cnepmob.qa.example"
            CepmobEnvironment.prodEnvironment -> "https://cnepmob.example"
        }
    }

    private fun getRegionCode(): String {
        // China maps to "CN", and every other region falls back to "EU".
        return when (serverSettings.region) {
            RegionType.China -> "CN"
            else -> "EU"
        }
    }
}
