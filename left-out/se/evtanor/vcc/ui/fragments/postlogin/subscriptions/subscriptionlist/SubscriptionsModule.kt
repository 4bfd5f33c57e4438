/*
 * Registers Koin singletons for the subscriptions backend: an OkHttp client carrying the auth
 * interceptor and authenticator built from the token source, a Retrofit instance for the server
 * URL on that client, and a SubscriptionMapper. The Retrofit singleton looks up the client by the
 * same string qualifier, so both names must match.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist

import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import se.evtanor.vcc.environment.authInterceptor
import se.evtanor.vcc.environment.authenticator
import com.galrebex.auth.domain.usecase.SuspendStringSource as GetAuthenticationTokenUseCase
import com.galrebex.retrofit.createHttpClient
import com.galrebex.retrofit.createRetrofit
import dates.DateFormats
import toggles.featureToggles

internal val retrofitSubscriptionsQualifier = named("App.RETROFIT_SUBSCRIPTIONS")
internal val subscriptionsMapperQualifier = named("App.SUBSCRIPTIONS_MAPPER")

fun Module.buildSubscriptionsRetrofit(subscriptionsServer: SubscriptionsServer) {
    // Level NONE keeps this interceptor silent; one instance is shared by the client singleton.
    val loggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.NONE
    }

    single(named("App.HTTP_CLIENT_SUBSCRIPTIONS")) {
        createHttpClient(
            listOf(
                get<GetAuthenticationTokenUseCase>().authInterceptor(),
                loggingInterceptor
            ),
            get<GetAuthenticationTokenUseCase>().authenticator()
        )
    }

    single(retrofitSubscriptionsQualifier) {
        createRetrofit(
            subscriptionsServer.url,
            get(named("App.HTTP_CLIENT_SUBSCRIPTIONS"))
        )
    }

    single(subscriptionsMapperQualifier) {
        // The first pattern reads timestamps with a numeric zone offset such as +0100.
        SubscriptionMapper(
            "yyyy-MM-dd'T'HH:mm:ssZ",
            DateFormats.getMediumDateFormatPattern(),
            featureToggles
        )
    }
}

fun Module.defineSubscriptions(subscriptionsServer: SubscriptionsServer) {
    buildSubscriptionsRetrofit(subscriptionsServer)
}

fun subscriptionsModule(subscriptionsServer: SubscriptionsServer) =
    module {
        defineSubscriptions(subscriptionsServer)
    }
