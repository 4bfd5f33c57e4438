/*
 * Builds a Koin module for the US order-tracking backend: a base URL picked by the selected
 * environment, an authenticated HTTP client, and a Retrofit instance registered under
 * retrofitQualifier. The Retrofit single pulls the URL and the client by their named qualifiers.
 */
package se.evtanor.vcc.ui.fragments.postlogin.ordertracking

import com.galrebex.auth.domain.usecase.AuthUseCase
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.retrofit.createHttpClient
import com.galrebex.retrofit.createRetrofit
import com.galrebex.retrofit.retrofitDsl
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module
import se.evtanor.vcc.serverconfig.authenticate
import se.evtanor.vcc.serverconfig.serverConfigFor

val retrofitQualifier = named("App.RETROFIT_US_ORDER_TRACKING")

val usOrderTrackingModule =
    module {
        single(named("US_ORDER_TRACKING_URL")) {
            // The environment is read when this single is first resolved and the URL is then
            // cached for the container's life. Prod and QA get their own hosts, and every other
            // environment falls back to development.
            when (getSelectedEnvironmentUseCase().invoke()) {
                Environment.Prod -> "https://order-tracking-engine.uswest2.production.example/"
                Environment.QA -> "https://order-tracking-engine.uswest2.staging.example/"
                else -> "https://order-tracking-engine.uswest2.development.example/"
            }
        }

        // Built once when the module is defined and shared by the client below. Level NONE logs
        // nothing.
        val loggingInterceptor =
            HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE
            }

        // Needs an AuthUseCase in the container, since both the authenticator and the server
        // config come from it.
        single(named("App.HTTP_CLIENT_US_ORDER_TRACKING")) {
            createHttpClient(
                authenticate(get<AuthUseCase>()),
                retrofitDsl(),
                loggingInterceptor,
                serverConfig = serverConfigFor(get<AuthUseCase>())
            )
        }

        single(retrofitQualifier) {
            // These qualifier strings must match the declarations above exactly, or resolution
            // fails at runtime.
            val endpoint: String = get(named("US_ORDER_TRACKING_URL"))

            createRetrofit(
                endpoint,
                get(named("App.HTTP_CLIENT_US_ORDER_TRACKING"))
            )
        }
    }
