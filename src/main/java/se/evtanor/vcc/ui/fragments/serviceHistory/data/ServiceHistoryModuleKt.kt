/*
 * Declares a Koin module that provides one shared ServiceHistoryApi. Its Retrofit instance uses an
 * HTTP client that adds an auth interceptor and a user-agent interceptor and attaches an
 * authenticator. The auth value source and the token use case are resolved from the Koin scope
 * with get(). The base URL is chosen per selected environment.
 */
package se.evtanor.vcc.ui.fragments.serviceHistory.data

import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.retrofit.buildClient as createClient
import com.galrebex.retrofit.createRetrofit as createRetrofitDefaults
import com.galrebex.retrofit.createUserAgentInterceptor
import org.koin.dsl.module
import org.koin.core.scope.Scope
import com.galrebex.auth.retrofitext.createAuthInterceptor
import com.galrebex.payment.data.api.authenticator as createAuthenticator

/**
 * Returns the same module instance on every call.
 */
fun getServiceHistoryModule() = serviceHistoryModule

private val serviceHistoryModule = module {
    // single creates the API on first resolution and then reuses it for the lifetime of the Koin
    // container.
    single<ServiceHistoryApi> {
        ServiceHistoryApi.createApi(
            retrofit = createRetrofitDefaults(
                baseUrl = getBaseUrl(),
                httpClient = createClient(
                    interceptors = arrayOf(
                        createAuthInterceptor(authValueSource = get()),
                        createUserAgentInterceptor(),
                    ),
                    authenticator = createAuthenticator(
                        getAuthenticationTokenUseCase = get(),
                    ),
                ),
            ),
        )
    }
}

// A setting (system property "servicehistory.<ENVIRONMENT>.baseUrl", e.g. servicehistory.Prod.baseUrl) replaces the host.
private fun Scope.getBaseUrl() = System.getProperty("servicehistory.${getSelectedEnvironmentUseCase()()}.baseUrl") ?: when (getSelectedEnvironmentUseCase()()) {
    // The when has no else branch, so a new Environment value needs its own branch here before
    // this compiles.
    Environment.Prod -> "https://appstore-external.prod.example"
    // QA and Mock share the same host.
    Environment.QA, Environment.Mock -> "https://appstore-external.qa.example"
}
