/*
 * Registers one ServiceHistoryApi singleton in a Koin module. It sits on a Retrofit instance whose
 * base URL comes from the subscriptions server config and whose HTTP client adds authorization and
 * logging interceptors.
 */
package se.evtanor.vcc.ui.fragments.serviceHistory.data

import com.galrebex.retrofit.buildRetrofit
import com.galrebex.retrofit.createHttpClient
import com.galrebex.retrofit.loggingInterceptor
import com.galrebex.subscriptions.data.api.SubscriptionsServerConfig
import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.environment.authInterceptor
import se.evtanor.vcc.serverconfig.gsonFor

internal fun Module.declareServiceHistory(
    subscriptionsServerConfig: SubscriptionsServerConfig
) {
    // The config is captured now, but the single block below runs only when the API is first
    // requested.
    buildServiceHistoryRetrofit(subscriptionsServerConfig)
}

internal fun Module.buildServiceHistoryRetrofit(
    subscriptionsServerConfig: SubscriptionsServerConfig
) {
    // Both get() calls resolve the auth use case shared by the auth interceptor and the Gson
    // setup, so it must be declared elsewhere in Koin.
    single {
        ServiceHistoryApi.create(
            buildRetrofit(
                baseUrl = subscriptionsServerConfig.baseUrl,
                httpClient = createHttpClient(
                    interceptors = arrayOf(
                        authInterceptor(authUseCase = get()),
                        loggingInterceptor()
                    ),
                    gson = gsonFor(authUseCase = get())
                )
            )
        )
    }
}

/**
 * Public entry point that wraps the declaration in a new standalone Module.
 */
fun createServiceHistoryModule(
    subscriptionsServerConfig: SubscriptionsServerConfig
): Module = module {
    declareServiceHistory(subscriptionsServerConfig)
}
