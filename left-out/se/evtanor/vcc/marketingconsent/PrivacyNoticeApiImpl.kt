package se.evtanor.vcc.marketingconsent

import android.content.Context
import com.galrebex.auth.domain.usecase.SuspendStringSource as GetAuthenticationTokenUseCase
import com.galrebex.marketing.consent.datasource.privacynotice.PrivacyNoticeApi
import com.galrebex.marketing.consent.model.PrivacyNoticeDto
import com.galrebex.retrofit.createRetrofit
import logging.Logger as Logger2
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import se.evtanor.vcc.cepmob.CepmobConfigurationRepository
import se.evtanor.vcc.environment.authenticator
import se.evtanor.vcc.environment.nonNullAuthInterceptor
import se.evtanor.vcc.utils.SslContextProvider
import se.evtanor.vcc.utils.TrustManagerProvider
import se.evtanor.vcc.managers.ServerSettings

/**
 * Implementation of `PrivacyNoticeApi` that handles creating a proper
 * okhttp and retrofit instance.
 *
 * @property cepmobConfigurationRepository It is used for getting urls.
 * @property serverSettings Used for creating the SSL context.
 * @property context Used for creating the SSL context.
 * @property getAuthenticationTokenUseCase Used for authenticating requests.
 */
internal class PrivacyNoticeApiImpl(
    private val cepmobConfigurationRepository: CepmobConfigurationRepository,
    private val serverSettings: ServerSettings,
    private val context: Context,
    private val getAuthenticationTokenUseCase: GetAuthenticationTokenUseCase,
) : PrivacyNoticeApi {
    /**
     * Stays null until a build succeeds. A failed build leaves it null, so the next call tries
     * again.
     */
    private var cachedApi: PrivacyNoticeApi? = null

    override suspend fun getPrivacyNotice(
        language: String,
        serviceId: String,
    ): PrivacyNoticeDto = getApi().getPrivacyNotice(language, serviceId)

    /**
     * Builds the OkHttp client with SSL settings, logging and authentication,
     * and creates the api from the configured terms and conditions manager url.
     */
    private suspend fun createPrivacyNoticeApi(): PrivacyNoticeApi {
        val sslContext =
            SslContextProvider().getSslContext(
                serverSettings,
                context,
            )
        // A null SSL context throws here, before any request is made.
        val okHttpBuilder =
            OkHttpClient
                .Builder()
                .sslSocketFactory(
                    sslContext?.socketFactory!!,
                    TrustManagerProvider().getTrustManager(),
                )

        val logger =
            HttpLoggingInterceptor(OkHttpLogger).apply {
                level = HttpLoggingInterceptor.Level.BODY
            }

        // Interceptors run in the order added, so the logger sees each request before the auth
        // interceptor runs. OkHttp calls the authenticator on 401 responses.
        val okHttpClient =
            okHttpBuilder
                .addInterceptor(logger)
                .addInterceptor(nonNullAuthInterceptor(getAuthenticationTokenUseCase))
                .authenticator(authenticator(getAuthenticationTokenUseCase))
                .build()

        // The base url is read once at build time. The cached api keeps it even if the
        // configuration changes later. A failed configuration result is thrown by getOrThrow.
        return cepmobConfigurationRepository
            .getConfiguration()
            .map { cepmobConfig ->
                createRetrofit(
                    cepmobConfig.tcManagerUrl,
                    okHttpClient,
                ).create(PrivacyNoticeApi::class.java)
            }.getOrThrow()
    }

    /**
     * Create the initial instance of the privacy notice api if not existing one is defined.
     */
    private suspend fun getApi(): PrivacyNoticeApi {
        cachedApi?.let {
            return it
        }

        val newApi = createPrivacyNoticeApi()
        cachedApi = newApi
        return newApi
    }

    /**
     * Sends OkHttp log lines to Logger2 under the "OkHttp" tag.
     */
    object OkHttpLogger : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            Logger2.log("OkHttp", message)
        }
    }
}
