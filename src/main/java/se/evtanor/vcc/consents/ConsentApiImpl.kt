/*
 * Implements ConsentApi by forwarding each call to a Retrofit proxy built on first use. getApi
 * returns the cached proxy or calls createRetrofit, which builds an OkHttp client and reads the
 * configuration for a base URL. The client logs bodies and gets its auth interceptor and
 * authenticator from the same token source. While the configuration has no URL, both calls return
 * null.
 */
package se.evtanor.vcc.consents

import app.consent.api.ConsentApi
import app.logging.debug
import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.consent.api.model.ConsentInfoDto
import com.galrebex.consent.api.model.ConsentInfoListDto
import com.galrebex.retrofit.createRetrofit as createRetrofitDefaults
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import se.evtanor.vcc.cepmob.CepmobConfigurationRepository
import se.evtanor.vcc.serverconfig.authenticator as createAuthenticator
import se.evtanor.vcc.serverconfig.nonNullAuthHeader as createNonNullAuthInterceptor

class ConsentApiImpl(
    private val cepmobConfigurationRepository: CepmobConfigurationRepository,
    private val getAuthenticationTokenUseCase: SuspendStringSource,
) : ConsentApi {

    /**
     * Null until a configuration with a base URL has been read; once set, it is never cleared.
     */
    private var api: ConsentApi? = null

    /**
     * Returns null without sending a request if no API could be created.
     */
    override suspend fun updateConsent(consentInfo: ConsentInfoDto): Response<Unit>? =
        getApi()?.updateConsent(consentInfo)

    override suspend fun getConsent(): ConsentInfoListDto? =
        getApi()?.getConsent()

    private suspend fun createRetrofit(): ConsentApi? {
        val loggingInterceptor = HttpLoggingInterceptor { message ->
            debug(tag = "OkHttp", message = message)
        }.apply {
            // BODY level sends full request and response headers and bodies to the debug log.
            level = HttpLoggingInterceptor.Level.BODY
        }
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(createNonNullAuthInterceptor(getAuthenticationTokenUseCase))
            .authenticator(createAuthenticator(getAuthenticationTokenUseCase))
            .build()

        // No API is created when the configuration has no contact preferences URL;
        // a failed configuration lookup is rethrown.
        return cepmobConfigurationRepository.getConfiguration().map { config ->
            val baseUrl = config.quaviNorUrl
            baseUrl?.let {
                // Every consent request goes through this client, with its token interceptor and
                // authenticator.
                createRetrofitDefaults(baseUrl, httpClient = okHttpClient)
                    .create(ConsentApi::class.java)
            }
        }.getOrThrow()
    }

    // Creates the API lazily and caches it once it could be created.
    private suspend fun getApi(): ConsentApi? {
        if (api != null) {
            return api
        }

        // A null result is not stored, so the next call reads the configuration again.
        return createRetrofit()?.also {
            api = it
        }
    }
}
