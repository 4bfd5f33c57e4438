/*
 * Koin module that registers one OkHttpClient under a named qualifier, carrying auth, common
 * headers, app identity headers, build-dependent logging and a LuxeInterceptor; Koin builds it
 * once, on first request.
 */
package se.evtanor.vcc.serverconfig

import com.galrebex.auth.retrofitext.createAuthInterceptor
import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase
import com.galrebex.auth.domain.usecase.AuthUseCase
import com.galrebex.retrofit.createHeadersInterceptor
import com.galrebex.retrofit.createHttpClient
import headers.AppHeaderInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeInterceptor
import se.evtanor.vcc.servicebooking.usecase.environment.GetDsbEnvironmentUseCase

val serviceBookingCustomerApiModule = module {
    // Consumers must request OkHttpClient with this exact qualifier, because an unqualified get
    // does not return this client.
    single<OkHttpClient>(named("SERVICE_BOOKING_HTTP_CLIENT_CUSTOMER_API")) {
        // The environment use case runs only once, when the client is built, so the server URL
        // stays fixed for the client's lifetime.
        val tagging = LuxeInterceptor(
            serverUrl = get<GetDsbEnvironmentUseCase>().invoke(),
            lang = "<luxe-client-id>",
            authUseCase = get<AuthUseCase>(),
        )
        val appInfo = AppHeaderInterceptor("sample-motors-android", "5.38.0")
        // Release builds log nothing; every other build type logs the headers and full bodies of
        // requests and responses.
        val logging = HttpLoggingInterceptor().apply {
            level =
                if (getBuildTypeUseCase(this@single).invoke().isRelease) HttpLoggingInterceptor.Level.NONE else HttpLoggingInterceptor.Level.BODY
        }

        createHttpClient(
            interceptors = arrayOf(
                createAuthInterceptor(get<AuthUseCase>()),
                createHeadersInterceptor(),
                appInfo,
                logging,
                tagging,
            ),
            baseUrl = createBaseUrl(get<AuthUseCase>()),
        )
    }
}
