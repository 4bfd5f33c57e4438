/*
 * Registers the subscription network stack with Koin as lazily created singletons. One named
 * OkHttpClient carries auth handling, and one named URL string picks the backend from the server
 * environment. The data sources and the result mapper are registered by interface type, and the
 * three client definitions below resolve them with get(). Each client builds its own Apollo client
 * over the shared HTTP client and URL, so the HTTP client and URL must stay registered under the
 * same qualifiers that the client definitions ask for.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions

import com.apollographql.apollo.api.Response
import com.galrebex.retrofit.createHttpClient
import dateformat.DateFormatPatterns
import featuretoggles.featureToggles
import graphql.SubscriptionInfoQuery
import graphql.SubscriptionsQuery
import mapper.ResultMapper
import mapper.ResultMapperImpl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module
import se.evtanor.vcc.common.model.ServerEnvironment
import se.evtanor.vcc.environment.authInterceptor
import se.evtanor.vcc.environment.authenticator
import se.evtanor.vcc.servicebooking.api.client.DsbApolloClientImpl
import se.evtanor.vcc.servicebooking.api.client.GraphQLImpl
import se.evtanor.vcc.services.MvpvmSubscriptionsDataSource
import se.evtanor.vcc.services.MvpvmSubscriptionsDataSourceFactory
import se.evtanor.vcc.services.SubscriptionServiceClient
import se.evtanor.vcc.services.SubscriptionServiceClientFactory
import se.evtanor.vcc.services.SubscriptionStoreClient
import se.evtanor.vcc.services.SubscriptionStoreClientFactory
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.mvpvm.MvpvmDataSource
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.mvpvm.MvpvmDataSourceImpl
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist.Subscription
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist.SubscriptionListDataSource
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist.SubscriptionListDataSourceImpl
import se.evtanor.vcc.managers.ServerSettings
import subscriptioninfo.SubscriptionInfo

/**
 * The interceptor is built when the module is declared, not when a definition is resolved; at
 * Level.NONE it passes requests through without logging anything.
 */
val subscriptionsApiModule = module {
    // Created once and shared by the subscriptions HTTP client
    val loggingInterceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }

    // Only lookups that pass this qualifier get this client; authInterceptor and authenticator
    // each receive a dependency that Koin resolves by type from the same graph.
    single<OkHttpClient>(named("SUBSCRIPTIONS_HTTP_CLIENT")) {
        createHttpClient(
            interceptors = listOf(
                authInterceptor(get()),
                loggingInterceptor),
            authenticator = authenticator(get()),
        )
    }

    // Every environment other than Production falls back to staging. The string is cached after
    // the first lookup, so a later environment change does not reach it until the Koin graph is
    // rebuilt.
    single<String>(named("SUBSCRIPTIONS_URL")) {
        if (get<ServerSettings>().getEnvironment() == ServerEnvironment.Production) {
            "https://subscriptions.production.example/v0/query"
        } else {
            "https://subscriptions.staging.example/v0/query"
        }
    }

    // Koin keys definitions by class, not type arguments, so a second SubscriptionListDataSource
    // binding with other generics would clash with this one. The pattern's Z expects an offset
    // such as +0100, not +01:00.
    single<SubscriptionListDataSource<SubscriptionsQuery.Data, List<Subscription>>> {
        SubscriptionListDataSourceImpl(
            httpDateFormat = "yyyy-MM-dd'T'HH:mm:ssZ",
            userFacingDateFormat = DateFormatPatterns.getMediumDateFormatPattern(),
            featureToggles = featureToggles()
        )
    }

    single<MvpvmDataSource<SubscriptionsQuery.Data, List<se.evtanor.vcc.ui.fragments.postlogin.subscriptions.entity.Subscription>>> {
        MvpvmDataSourceImpl(
            httpDateFormat = "yyyy-MM-dd'T'HH:mm:ssZ",
            userFacingDateFormat = DateFormatPatterns.getMediumDateFormatPattern(),
            featureToggles = featureToggles()
        )
    }

    // This mapper shows dates with a fixed yyyy-MM-dd pattern rather than the locale-based medium
    // pattern that the data sources use.
    single<ResultMapper<Response<SubscriptionInfoQuery.Data>, Result<SubscriptionInfo>>> {
        ResultMapperImpl(
            userFacingDateFormat = "yyyy-MM-dd"
        )
    }

    // dataSource = get() resolves whichever registered definition matches the factory parameter's
    // type.
    single<SubscriptionStoreClient> {
        val apolloClient = DsbApolloClientImpl(
            apiUrl = get<String>(named("SUBSCRIPTIONS_URL")),
            okHttpClient = get<OkHttpClient>(named("SUBSCRIPTIONS_HTTP_CLIENT"))
        )
        val dsbApi = GraphQLImpl(apolloClient)

        SubscriptionStoreClientFactory.create(
            apiClient = dsbApi,
            dataSource = get()
        )
    }

    // Each client definition creates its own Apollo client, so this does not reuse the one built
    // for SubscriptionStoreClient, though both share the HTTP client.
    single<MvpvmSubscriptionsDataSource> {
        val apolloClient = DsbApolloClientImpl(
            apiUrl = get<String>(named("SUBSCRIPTIONS_URL")),
            okHttpClient = get<OkHttpClient>(named("SUBSCRIPTIONS_HTTP_CLIENT"))
        )
        val dsbApi = GraphQLImpl(apolloClient)

        MvpvmSubscriptionsDataSourceFactory.create(
            apiClient = dsbApi,
            dataSource = get()
        )
    }

    // Here get() fills resultMapper by type; the ResultMapper definition above is the only one of
    // that kind in this module.
    single<SubscriptionServiceClient> {
        val apolloClient = DsbApolloClientImpl(
            apiUrl = get<String>(named("SUBSCRIPTIONS_URL")),
            okHttpClient = get<OkHttpClient>(named("SUBSCRIPTIONS_HTTP_CLIENT"))
        )
        val dsbApi = GraphQLImpl(apolloClient)

        SubscriptionServiceClientFactory.create(
            apiClient = dsbApi,
            resultMapper = get()
        )
    }
}
