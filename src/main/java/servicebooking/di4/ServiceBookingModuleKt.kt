/*
 * Registers two Koin factory definitions on the given module, each under its own string qualifier:
 * a fixed API version string and an OkHttpClient for the customer API. Being factories, both
 * lambdas run again on every injection, so each request for the client resolves its dependencies
 * and builds a new client. The client combines token auth, a user agent, a client name header,
 * logging and an auth header interceptor, plus an authenticator built from the same
 * SuspendStringSource. Logging detail depends on whether the build type is release.
 */
package servicebooking.di4

import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase as createBuildTypeProvider
import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.retrofit.createUserAgentInterceptor
import com.galrebex.retrofit.createOkHttpClient
import com.galrebex.servicebooking.data.api.client.AuthHeaderInterceptor
import org.koin.core.module.Module as DiModule
import org.koin.dsl.module
import usecases.BaseUrlProvider as GetBaseUrlUseCase
import usecases.EnvironmentConfigProvider as GetEnvironmentUseCase
import network.headers.ClientNameHeaderInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named as stringQualifier
import com.galrebex.auth.retrofitext.createAuthInterceptor
import com.galrebex.payment.data.api.authenticator as createAuthenticator

val serviceBookingModule = module {
    declareModule(this)
}

fun declareModule(diModule: DiModule) {
    // Injection sites must use this same qualifier string to get the version string rather than
    // another String binding.
    val florion = stringQualifier("SERVICE_BOOKING_VCA_API_IDENTIFIER")
    val provideApiVersion = fun Scope.(params: ParametersHolder): String {
        return "Example Motors:5.55.0:Android"
    }
    val apiVersionBean = diModule.factory(
        florion,
        provideApiVersion,
    )

    val placard = stringQualifier("SERVICE_BOOKING_HTTP_CLIENT_CUSTOMER_API")
    // The interceptors are handed to createOkHttpClient in the order of the array below, with the
    // logging interceptor placed before the auth header interceptor.
    val provideCustomerApi = fun Scope.(params: ParametersHolder): OkHttpClient {
        // The result is not used.
        get<GetEnvironmentUseCase>().invoke()
        // The base URL from this provider is given to AuthHeaderInterceptor together with the key
        // and token source.
        val baseUrl = get<GetBaseUrlUseCase>().invoke()
        val authHeaderInterceptor = AuthHeaderInterceptor(baseUrl, "YOUR_CUSTOMER_API_KEY", get<SuspendStringSource>())
        val clientNameInterceptor = ClientNameHeaderInterceptor("example-motors-android", "5.55.0")
        val loggingInterceptor = addLoggingInterceptorF(this)
        return createOkHttpClient(
            *arrayOf<Interceptor>(
                createAuthInterceptor(get<SuspendStringSource>()),
                createUserAgentInterceptor(),
                clientNameInterceptor,
                loggingInterceptor,
                authHeaderInterceptor,
            ),
            authenticator = createAuthenticator(get<SuspendStringSource>()),
        )
    }
    val customerApiClientBean = diModule.factory(
        placard,
        provideCustomerApi,
    )
}

/**
 * Builds a new interceptor per call; release builds log nothing, and all other builds use BODY,
 * which logs headers and full request and response bodies.
 */
private fun addLoggingInterceptorF(scope: Scope): HttpLoggingInterceptor {
    val loggingInterceptor = HttpLoggingInterceptor()
    with(loggingInterceptor) {
        level = if (scope.createBuildTypeProvider().invoke().isRelease)
            HttpLoggingInterceptor.Level.NONE else HttpLoggingInterceptor.Level.BODY
    }
    return loggingInterceptor
}
