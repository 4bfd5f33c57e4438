/*
 * Declares the app's Koin bindings for networking, push and local notifications, analytics and one
 * remote-configuration check. One HttpLogger-backed RequestExecutor is the transport beneath two
 * clients: the Google Maps HttpRestClient inside the ApiAdapter, and the TspHttpClient bound as
 * RestClient. The push subscription API is in turn built on that RestClient. The provider
 * functions resolve their inputs from the Koin scope when the binding is first requested, so
 * JsonCodec, SuspendStringSource, InstallationIdProvider and the push services must come from
 * other loaded modules.
 */
package se.evtanor.vcc.managers

import poi.mapping.ApiAdapter
import poi.mapping.ApiAdapterFactory
import app.network.RequestExecutor
import com.galrebex.application.buildinfo.domain.usecases.getClientVersionHeaderUseCase
import com.galrebex.application.deviceinfo.domain.usecases.InstallationIdProvider
import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.featureflags.domain.hasConfigurationChecker
import json.JsonCodec
import google.maps.client.GoogleMapsClient
import httplog.HttpLogger
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import restclient.HttpRestClient
import restclient.RestClient
import se.evtanor.vcc.domain.user.GetSupportsParseUserFromProfileFirstUseCase
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import se.evtanor.vcc.servicelayer.tsp.network.TspHttpClient
import vehicleservice2.PushSubscriptionApi
import vehicleservice2.PushSubscriptionClient

/**
 * Loading appModule registers every binding that declareBeans adds.
 */
val appModule = module {
    declareBeans()
}

private fun Module.declareBeans() {
    // Each binding is a Koin single, so the container holds one shared instance of each.
    // The transport under both REST clients below and the session's TSP account client.
    single<RequestExecutor> { HttpLogger(androidContext(), null) }
    single<ApiAdapter> { provideApiAdapter(this) }
    single<RestClient> { provideTspHttpClient(this) }
    // Resolves the RestClient single above, so push subscription calls go through the TSP client.
    single<PushSubscriptionApi> { provideApiService(this) }
    single<PushNotificationHandler> { providePushNotificationHandler(this) }
    single<NotificationHandler> { provideNotificationHandler(this) }
    // The session's analytics tracker (the app's one instance), which createSession resolves by type.
    single<AnalyticsTracker> { AnalyticsFactory.getTracker() }
    // A remote-configuration feature, read on each call: false while the configuration lacks it.
    factory<GetSupportsParseUserFromProfileFirstUseCase> {
        // The checker is built each time the factory runs, and the use case calls it on every
        // invocation.
        val supportsParseUserFromProfileFirst = hasConfigurationChecker("SupportsParseUserFromProfileFirst")
        GetSupportsParseUserFromProfileFirstUseCase { supportsParseUserFromProfileFirst() }
    }
}

private fun provideApiAdapter(koin: Scope): ApiAdapter {
    val context = koin.androidContext()
    val jsonCodec = koin.get<JsonCodec>()
    // This is a separate rest client for maps calls, sharing the same RequestExecutor as the TSP
    // client.
    val restClient = HttpRestClient(context, koin.get<RequestExecutor>(), jsonCodec)

    return ApiAdapterFactory.createAPIAdapter(
        GoogleMapsClient(restClient),
        context,
    )
}

private fun provideTspHttpClient(koin: Scope): RestClient {
    val context = koin.androidContext()
    val jsonCodec = koin.get<JsonCodec>()
    val caido2Repository = koin.get<SuspendStringSource>()
    // The header provider is called once here, so the version header value is fixed for this
    // single's lifetime.
    val headerProvider = koin.getClientVersionHeaderUseCase()

    return TspHttpClient(
        context = context,
        httpClient = koin.get<RequestExecutor>(),
        jsonParser = jsonCodec,
        getDeviceIdUseCase = koin.get<InstallationIdProvider>(),
        getAuthenticationTokenUseCase = caido2Repository,
        clientVersionHeader = headerProvider(),
    )
}

private fun provideApiService(koin: Scope): PushSubscriptionApi {
    val restClient = koin.get<RestClient>()
    return PushSubscriptionClient.create(restClient)
}

private fun providePushNotificationHandler(koin: Scope): PushNotificationHandler {
    return PushNotificationHandlerImpl(
        accountService = koin.get(),
        vccPushRegistrationService = koin.get(),
        vccPushSettingsService = koin.get(),
    )
}

private fun provideNotificationHandler(koin: Scope): NotificationHandler {
    return NotificationHandlerImpl(
        context = koin.androidContext(),
    )
}
