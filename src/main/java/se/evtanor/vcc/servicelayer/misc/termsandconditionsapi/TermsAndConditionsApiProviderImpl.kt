/*
 * Calls the terms-and-conditions and privacy-consent endpoints through one Retrofit client and
 * returns each outcome as a Kotlin Result. Every public method goes through getApi, which builds
 * the client on first use and caches it in api. Building the client loads an SSL context, adds
 * logging, an auth header and an authenticator, and reads the base URL from the configuration.
 * runCatching captures any exception thrown while building the client or making the call.
 */
package se.evtanor.vcc.servicelayer.misc.termsandconditionsapi

import android.content.Context
import com.galrebex.auth.domain.usecase.SuspendStringSource as GetAuthenticationTokenUseCase
import com.galrebex.retrofit.createRetrofit
import ej.ConsentRequest
import ej.PrivacyConsentRequest
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.HttpException
import se.evtanor.vcc.cepmob.CepmobConfigurationRepository
import se.evtanor.vcc.serverconfig.authenticator
import se.evtanor.vcc.serverconfig.nonNullAuthHeader as nonNullAuthInterceptor
import se.evtanor.vcc.utils.SslContextProvider
import se.evtanor.vcc.utils.TrustManagerProvider
import se.evtanor.vcc.managers.ServerSettings
import termsandconditions.TermsAndConditionsRetrofitApi

class TermsAndConditionsApiProviderImpl constructor(
    private val cepmobConfigurationRepository: CepmobConfigurationRepository,
    private val serverSettings: ServerSettings,
    private val context: Context,
    private val getAuthenticationTokenUseCase: GetAuthenticationTokenUseCase
) : TermsAndConditionsApi {

    /**
     * Null until the first createTermsAndConditionsAPI call finishes; if building the client
     * throws, it stays null and the next call tries again.
     */
    private var api: TermsAndConditionsRetrofitApi? = null

    /**
     * A non-2xx response is turned into an HttpException, so the Result fails; a 2xx response
     * gives success(Unit).
     */
    override suspend fun postRevokeConsent(revokeConsentData: ConsentRequest) = runCatching {
        getApi().revokeConsent(revokeConsentData).run {
            if (!isSuccessful) throw HttpException(this)
        }
    }

    override suspend fun getPrivacyNoticeForConsent(serviceId: String, brand: String) = runCatching {
        // Retrofit's body() is null on a non-2xx response, so an HTTP error here gives
        // success(null), not a failure.
        getApi().getPrivacyNoticeForConsent(serviceId, brand).body()
    }

    override suspend fun getPrivacyNoticeContent(documentId: String, version: String, market: String, language: String) = runCatching {
        // The response is returned as is, with no status check in this method.
        getApi().getPrivacyNoticeContent(documentId, version, market, language)
    }

    override suspend fun postStorePrivacyConsent(storeConsentData: PrivacyConsentRequest) = runCatching {
        getApi().storePrivacyConsent(storeConsentData).run {
            if (!isSuccessful) throw HttpException(this)
        }
    }

    override suspend fun getConsentedDocuments(serviceId: String, brand: String) = runCatching {
        getApi().getConsentedDocuments(serviceId, brand)
    }

    override suspend fun getTermsAndConditionsForConsent(serviceId: String, brand: String) = runCatching {
        getApi().getTermsAndConditionsForConsent(serviceId, brand)
    }

    override suspend fun getTermsAndConditionsContent(
        documentId: String,
        version: String,
        market: String,
        language: String,
        brand: String
    ) = runCatching {
        getApi().getTermsAndConditionsContent(
            documentId,
            version,
            market,
            language,
            brand
        )
    }

    override suspend fun getLegalDocumentWithUrl(documentId: String, version: String, market: String, language: String) =
        runCatching {
            getApi().getLegalDocumentWithUrl(documentId, version, market, language)
        }

    override suspend fun postStoreConsent(storeConsentData: ConsentRequest) = runCatching {
        getApi().storeConsent(storeConsentData).run {
            if (!isSuccessful) throw HttpException(this)
        }
    }

    override suspend fun getPrivacyNoticeConsentedDocuments(brand: String, serviceId: String) = runCatching {
        getApi().getPrivacyNoticeConsentedDocuments(
            brand,
            serviceId,
        )
    }

    private suspend fun createTermsAndConditionsAPI(): TermsAndConditionsRetrofitApi {
        val sslContext = SslContextProvider().getSslContext(
            serverSettings,
            context
        )
        // If the SSL context comes back null, the !! below throws a NullPointerException, and the
        // caller's runCatching returns it as a failure.
        val okHttpClient = OkHttpClient.Builder()
            .sslSocketFactory(
                sslContext?.socketFactory!!,
                TrustManagerProvider().getTrustManager()
            )
            .addInterceptor(HttpLoggingInterceptor(OkHttpLogger())
                .apply { level = HttpLoggingInterceptor.Level.BODY })
            .addInterceptor(nonNullAuthInterceptor(getAuthenticationTokenUseCase))
            .authenticator(authenticator(getAuthenticationTokenUseCase))
            .build()
        // getOrThrow rethrows a failed configuration load, so no client is cached and the caller
        // gets that error as its failure.
        val termsAndConditionsRetrofitApi = createRetrofit(
            cepmobConfigurationRepository.getConfiguration().getOrThrow().tcManagerUrl,
            okHttpClient
        ).create(TermsAndConditionsRetrofitApi::class.java)
        // The client is cached only after it has been built without error.
        api = termsAndConditionsRetrofitApi
        return termsAndConditionsRetrofitApi
    }

    // The API is created on first use and reused afterwards.
    private suspend fun getApi(): TermsAndConditionsRetrofitApi =
        api ?: createTermsAndConditionsAPI()
}
