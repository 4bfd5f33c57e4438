/*
 * Builds the OkHttp client for service booking customer API calls, combining the app's
 * authentication with a Luxe token interceptor, two user-agent interceptors and a logging
 * interceptor.
 */
package se.evtanor.vcc.environment

import clientinfo.ClientInfoInterceptor
import com.galrebex.auth.domain.usecase.SuspendStringSource as GetAuthenticationTokenUseCase
import com.galrebex.retrofit.createHttpClient
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.config.buildConfigurationFromScope
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeInterceptor
import se.evtanor.vcc.servicebooking.usecase.LuxeTokenUseCase

object ServiceBookingHttpClientDefinition : (Scope, ParametersHolder) -> OkHttpClient {

    override fun invoke(scope: Scope, parameters: ParametersHolder): OkHttpClient {
        // The token is read once, when the client is built, and the interceptor holds that value
        // after that.
        val luxeToken = scope.get<LuxeTokenUseCase>().invoke()
        val luxeInterceptor = LuxeInterceptor(
            luxeToken, "21531", scope.get()
        )
        val userAgentInterceptor: ClientInfoInterceptor =
            ClientInfoInterceptor("DriveConnect-Android", "5.17.1")
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            // Bodies are logged only outside production, because BODY level would write request
            // and response payloads to the log.
            level = if (scope.buildConfigurationFromScope().isProduction) {
                HttpLoggingInterceptor.Level.NONE
            } else {
                HttpLoggingInterceptor.Level.BODY
            }
        }

        // The authentication token source is resolved twice, once for the interceptor and once for
        // the authenticator, and the list holds both the shared UserAgentInterceptor and a
        // ClientInfoInterceptor.
        return createHttpClient(
            interceptors = listOf(
                scope.get<GetAuthenticationTokenUseCase>().authInterceptor(),
                UserAgentInterceptor,
                userAgentInterceptor,
                loggingInterceptor,
                luxeInterceptor
            ),
            authenticator = scope.get<GetAuthenticationTokenUseCase>().authenticator()
        )
    }
}
