/*
 * Registers a Koin module that builds the networking chain for subscription requests. It provides
 * a base URL picked from the server environment, an OkHttp client with auth interception and an
 * authenticator, a Retrofit instance wired to both through their qualifiers, and a mapper set up
 * with the medium date pattern. Each is a single, so it is created on first lookup and reused
 * afterwards.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist

import com.galrebex.retrofit.createOkHttpClient
import com.galrebex.retrofit.createRetrofit
import dateformat.DateFormatHelper.getMediumDateFormatPattern
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module
import se.evtanor.vcc.common.model.ServerEnvironment
import se.evtanor.vcc.environment.authInterceptor
import se.evtanor.vcc.environment.authenticator
import se.evtanor.vcc.managers.ServerSettings

val retrofitQualifier = named("App.RETROFIT_NASUBSCRIPTIONS")
val mapperQualifier = named("App.NASUBSCRIPTIONS_MAPPER")

val naSubscriptionsModule = module {
    val interceptor = HttpLoggingInterceptor().apply {
        // Level NONE means this interceptor sits in the client chain but logs nothing.
        level = HttpLoggingInterceptor.Level.NONE
    }

    single(named("NA_SUBSCRIPTIONS_URL")) {
        // Only Production and Qa have their own hosts; any other environment uses the development
        // URL.
        when (get<ServerSettings>().serverEnvironment) {
            ServerEnvironment.Production -> "https://subscription-services-api.uswest2.production.service.example/"
            ServerEnvironment.Qa -> "https://subscription-services-api.uswest2.staging.service.example/"
            else -> "https://subscription-services-api.uswest2.development.service.example/"
        }
    }

    single(named("App.HTTP_CLIENT_NASUBSCRIPTIONS")) {
        createOkHttpClient(
            interceptors = listOf(authInterceptor(get()), interceptor),
            authenticator = authenticator(get())
        )
    }

    single(retrofitQualifier) {
        // Looks up the URL and client by the exact names they were registered under, so renaming
        // one side breaks resolution.
        createRetrofit(
            baseUrl = get(named("NA_SUBSCRIPTIONS_URL")),
            httpClient = get(named("App.HTTP_CLIENT_NASUBSCRIPTIONS"))
        )
    }

    single(mapperQualifier) {
        NaSubscriptionsMapper(getMediumDateFormatPattern())
    }
}
