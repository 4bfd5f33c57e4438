/*
 * Fetches endpoint and feature lists over HTTP through Retrofit services that are built on first
 * use and then reused. Both public methods run inside runCatching, so network or parsing
 * exceptions become failed Results. Only the feature service adds an auth interceptor and
 * authenticator fed by the token source. The endpoint request is keyed by the selected region.
 */
package se.evtanor.vcc.cepmob.datasource

import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.network.region.domain.Region
import com.galrebex.retrofit.createRetrofit as createRetrofitDefaults
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import app.logging.debug
import app.network2.EndpointService
import app.network2.FeatureService
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import se.evtanor.vcc.cepmob.model.CepmobEndpoint
import se.evtanor.vcc.cepmob.model.CepmobFeature
import com.galrebex.auth.retrofitext.createAuthInterceptor
import com.galrebex.payment.data.api.authenticator as createAuthenticator

internal class CepmobConfigurationDataSourceImpl(
    private val getAuthenticationTokenUseCase: SuspendStringSource,
    private val getSelectedRegionFlow: () -> Flow<Region>,
    private val getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
) : CepmobConfigurationDataSource {

    /**
     * Null until the first call, then kept. Its base URL is fixed at build time, so a later
     * environment switch does not reach an already built service.
     */
    private var endpointsApi: EndpointService? = null
    private var featuresApi: FeatureService? = null

    /**
     * Any exception from building the service or from the request is caught into Result.failure.
     */
    override suspend fun getCepmobEndpoints(): Result<List<CepmobEndpoint>> = kotlin.runCatching {
        endpointsApi = endpointsApi ?: createEndpointsApi()
        endpointsApi!!.fetchEndpoints(getRegionString())
    }

    override suspend fun getCepmobFeatures(
        host: String,
        endpoint: String,
    ): Result<List<CepmobFeature>> = kotlin.runCatching {
        featuresApi = featuresApi ?: createFeaturesApi()
        featuresApi!!.fetchFeatures(host + endpoint)
    }

    private fun createFeaturesApi(): FeatureService {
        val client = OkHttpClient.Builder()
            .addInterceptor(createLoggingInterceptor())
            .addInterceptor(createAuthInterceptor(getAuthenticationTokenUseCase))
            .authenticator(createAuthenticator(getAuthenticationTokenUseCase))
            .build()

        val retrofit = createRetrofitDefaults(getBaseUrl(), client)
        return retrofit.create(FeatureService::class.java)
    }

    /**
     * Has no auth interceptor or authenticator, so endpoint lookups go out without a token.
     */
    private fun createEndpointsApi(): EndpointService {

        val client = OkHttpClient.Builder()
            .addInterceptor(createLoggingInterceptor())
            .build()

        val retrofit = createRetrofitDefaults(getBaseUrl(), client)
        return retrofit.create(EndpointService::class.java)
    }

    private fun createLoggingInterceptor() =
        HttpLoggingInterceptor(createLogger())
            .apply {
                // BODY level logs headers and full request and response bodies of every call.
                level = HttpLoggingInterceptor.Level.BODY
            }

    private fun createLogger() = HttpLoggingInterceptor.Logger { message ->
        logMessage(message)
    }

    private fun logMessage(message: String?) {
        // Routes each OkHttp log line to debug under the "OkHttp" tag.
        debug("OkHttp", message!!)
    }

    // A setting (system property "cepmob.<ENVIRONMENT>.baseUrl", e.g. cepmob.Prod.baseUrl) replaces the host.
    private fun getBaseUrl() = System.getProperty("cepmob.${getSelectedEnvironmentUseCase()}.baseUrl") ?:
        when (getSelectedEnvironmentUseCase()) {
            Environment.Prod -> "https://prod.service.example"
            // QA and Mock share one host.
            Environment.QA, Environment.Mock -> "https://qa.service.example"
        }

    private suspend fun getRegionString(): String {
        // Reads only the current value of the flow. China maps to "CN", while any other region, or
        // an empty flow yielding null, maps to "EU".
        return when (getSelectedRegionFlow().firstOrNull()) {
            Region.China -> "CN"
            else -> "EU"
        }
    }
}
