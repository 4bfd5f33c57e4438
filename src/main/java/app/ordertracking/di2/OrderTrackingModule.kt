/*
 * Koin module that builds a Retrofit for the US order-tracking service from three chained
 * singletons looked up by qualifier. The base URL comes from the selected environment. The OkHttp
 * client carries auth, user-agent and logging interceptors plus an authenticator, and both auth
 * pieces use the same SuspendStringSource. The Retrofit combines that URL and client and is
 * published under usOrderTrackingQualifier.
 */
package app.ordertracking.di2

import app.insurance.koin.module
import org.koin.core.qualifier.named
import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.retrofit.createRetrofit as createDynamicRangeRetrofit
import com.galrebex.retrofit.buildClient as createOkHttpClient
import com.galrebex.retrofit.createUserAgentInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import com.galrebex.auth.retrofitext.createAuthInterceptor
import se.evtanor.vcc.serverconfig.authenticator as createAuthenticator

private val usOrderTrackingQualifier = named("App.RETROFIT_US_ORDER_TRACKING")

val module = module {
    // Level NONE makes this interceptor log nothing, though it stays in the client's chain.
    val interceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.NONE
    }

    single(named("US_ORDER_TRACKING_URL")) {
        // Because single caches its value, the environment is read only on first lookup; a later
        // environment switch does not change the URL.
        val environment = getSelectedEnvironmentUseCase().invoke()
        // A setting (system property "usorders.<ENVIRONMENT>.baseUrl", e.g. usorders.Prod.baseUrl) replaces the host.
        System.getProperty("usorders.$environment.baseUrl") ?: when (environment) {
            // Only Prod maps to the prod host; every other environment falls back to QA.
            Environment.Prod -> "https://order-tracking.prod.example/"
            else -> "https://order-tracking.qa.example/"
        }
    }

    single<OkHttpClient>(named("App.HTTP_CLIENT_US_ORDER_TRACKING")) {
        createOkHttpClient(
            arrayOf<Interceptor>(
                createAuthInterceptor(get<SuspendStringSource>()),
                createUserAgentInterceptor(),
                interceptor,
            ),
            createAuthenticator(get<SuspendStringSource>()),
        )
    }

    // The qualifier strings passed to get must match the definitions above exactly, or resolution
    // fails.
    single<Retrofit>(usOrderTrackingQualifier) {
        createDynamicRangeRetrofit(
            baseUrl = get<String>(named("US_ORDER_TRACKING_URL")),
            httpClient = get<OkHttpClient>(named("App.HTTP_CLIENT_US_ORDER_TRACKING")),
        )
    }
}

/** The name under which the server configuration's Koin list reads this module. */
object OrderTrackingModule {
    /**
     * The getter returns the same top-level module value on each access.
     */
    val module get() = app.ordertracking.di2.module
}
