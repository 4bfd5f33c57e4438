/*
 * Builds and caches a Retrofit client for the scopes-grants endpoints, and exposes listing and
 * deleting client grants as Kotlin Results. Each public call goes through getScopesGrantsApi,
 * which builds the client on first use from the configured SSL socket factory, the configured
 * trust manager, logging and auth handling, and the configured base URL. Any exception from
 * building the client or from the request becomes a failed Result.
 */
package se.evtanor.vcc.scopesgrants.data

import android.content.Context
import com.galrebex.auth.domain.usecase.SuspendStringSource as GetAuthenticationTokenUseCase
import com.galrebex.retrofit.createRetrofit
import logging.Logger
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import se.evtanor.vcc.cepmob.CepmobConfigurationRepository
import se.evtanor.vcc.environment.authInterceptor
import se.evtanor.vcc.environment.authenticator
import se.evtanor.vcc.scopesgrants.domain.ClientGrant
import se.evtanor.vcc.utils.SslContextProvider
import se.evtanor.vcc.utils.TrustManagerProvider
import se.evtanor.vcc.managers.ServerSettings
import kotlin.Result
import kotlin.Unit

internal class ScopesGrantsDataSourceImpl(
    private val cepmobConfigurationRepository: CepmobConfigurationRepository,
    private val serverSettings: ServerSettings,
    private val context: Context,
    private val getAuthenticationTokenUseCase: GetAuthenticationTokenUseCase,
): ScopesGrantsDataSource {

    /**
     * Stays null until a build succeeds, so a failed build is tried again on the next call.
     */
    private var api: ScopesGrantsApi? = null

    override suspend fun getScopesGrants(): Result<List<ClientGrant>> {
        return runCatching { getScopesGrantsApi().getScopesGrants() }
    }

    override suspend fun deleteScopesGrants(clientId: String): Result<Response<Unit>>{
        // Retrofit returns an HTTP error status as a Response inside a successful Result; only
        // thrown exceptions become failures.
        return runCatching { getScopesGrantsApi().deleteScopesGrants(clientId) }
    }


    private suspend fun createScopesGrantsApi(): ScopesGrantsApi {
        val sslSocketFactory = SslContextProvider()
            .getSslContext(serverSettings, context)?.socketFactory ?: error("sslSocketFactory not found")
        val x509TrustManager = TrustManagerProvider().getTrustManager()

        val client = OkHttpClient.Builder()
            .sslSocketFactory(sslSocketFactory, x509TrustManager)
            .addInterceptor(HttpLoggingInterceptor(OkHttpLogger()).apply { level = HttpLoggingInterceptor.Level.BODY })
            .addInterceptor(getAuthenticationTokenUseCase.authInterceptor())
            .authenticator(getAuthenticationTokenUseCase.authenticator())
            .build()
        val configuration = cepmobConfigurationRepository.getConfiguration().getOrThrow()
        val baseUrl = configuration.scopesGrantsUrl ?: error("scopesGrantsUrl not found")
        return createRetrofit(baseUrl, client)
            .create(ScopesGrantsApi::class.java)
            .also { api = it }
    }

    // Returns the cached API, creating it on first use
    private suspend fun getScopesGrantsApi(): ScopesGrantsApi {
        return api ?: createScopesGrantsApi()
    }

    private class OkHttpLogger : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            Logger.log("OkHttp", message)
        }
    }
}
