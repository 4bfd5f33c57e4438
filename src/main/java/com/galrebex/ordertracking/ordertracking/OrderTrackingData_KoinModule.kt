/*
 * Registers the order-tracking data layer with Koin. The repository is built on a local data
 * source and a remote data source. The remote source combines the order list service, a US REST
 * API, three GraphQL data sources and three feature-flag checks. Each GraphQL source and the US
 * API gets its own OkHttp client and Retrofit instance. Only the order-tracking GraphQL and US
 * clients attach an auth interceptor and an authenticator that refreshes the token. The container
 * must already hold SuspendStringSource, ResourceReader and an Android context for these providers
 * to resolve.
 */
package com.galrebex.ordertracking.ordertracking

import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.auth.retrofitext.createAuthInterceptor
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.featureflags.domain.hasConfigurationChecker
import com.galrebex.ordertracking.ordertracking.datasource.graphql.OrderCarDetailsDataSource
import com.galrebex.ordertracking.ordertracking.datasource.graphql.OrderCarImagesDataSource
import com.galrebex.ordertracking.ordertracking.datasource.graphql.OrderTrackingDataSource
import com.galrebex.ordertracking.ordertracking.datasource.graphql.createOrderCarDetailsDataSource
import com.galrebex.ordertracking.ordertracking.datasource.graphql.createOrderCarImagesDataSource
import com.galrebex.ordertracking.ordertracking.datasource.graphql.createOrderTrackingDataSource
import com.galrebex.ordertracking.ordertracking.datasource.graphql.network.getOrderCarDetailsGraphQLBaseUrl
import com.galrebex.ordertracking.ordertracking.datasource.graphql.network.getOrderTrackingGraphQLBaseUrl
import com.galrebex.ordertracking.ordertracking.datasource.local.OrderTrackingLocalDataSource
import com.galrebex.ordertracking.ordertracking.datasource.local.createOrderTrackingLocalDataSource as createLocalDataSource
import com.galrebex.ordertracking.ordertracking.datasource.remote.OrderTrackingDataSource as RemoteOrderTrackingDataSource
import com.galrebex.ordertracking.ordertracking.datasource.remote.createRemoteDataSource
import com.galrebex.ordertracking.ordertracking.datasource.remote.us.UsOrderTrackingApi
import com.galrebex.ordertracking.ordertracking.datasource.remote.us.getUsOrderTrackingBaseUrl
import com.galrebex.ordertracking.ordertracking.repository.OrderTrackingRepository
import com.galrebex.ordertracking.ordertracking.repository.createOrderTrackingRepository
import com.galrebex.retrofit.RetrofitConfig
import com.galrebex.retrofit.UnitConverterFactory
import com.galrebex.retrofit.createApolloClientNameInterceptor
import com.galrebex.retrofit.createAuthenticator
import com.galrebex.retrofit.setBaseUrl as createBaseUrlInterceptor
import com.galrebex.retrofit.createOkHttpClient
import com.galrebex.retrofit.createUserAgentInterceptor
import com.galrebex.retrofit.converterFactory
import com.galrebex.vcc.getVccServerClient
import com.galrebex.vcc.toVccServer
import app.featureflags.flags.getSupportsEX30OrderTracking
import app.featureflags.flags.getSupportsGraphQLOrderTracking
import kotlinx.coroutines.runBlocking
import network.GraphQlQueryService
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.dsl.module
import app.orders.api.OrderListService
import resources.ResourceReader
import retrofit2.Retrofit

/**
 * Every definition is a single, built on first request and reused after that. The order of
 * declaration does not set the order of construction, because each provider pulls its dependencies
 * through scope.get when it runs. For example, resolving the repository first builds the remote
 * source, which in turn builds all three GraphQL singles.
 */
val orderTrackingDataModule = module {
    // Needs the Android context to have been given to Koin at startup; otherwise androidContext()
    // cannot resolve.
    single { provideLocalDataSource(this) }
    single {
        provideGraphQlService(this)
    }
    single {
        provideGraphQlDataSource(this)
    }
    single {
        provideGraphQlClient(this)
    }
    single { provideRemoteDataSource(this) }
    single { provideRepository(this) }
}

fun provideLocalDataSource(scope: Scope): OrderTrackingLocalDataSource =
    OrderTrackingLocalDataSource.createLocalDataSource(scope.androidContext())

/**
 * Builds the remote source that holds every network path, each gated by the feature-flag values
 * passed alongside.
 */
fun provideRemoteDataSource(scope: Scope): RemoteOrderTrackingDataSource {
    // One token source feeds both the per-request auth interceptor and the authenticator below, so
    // both see the same token.
    val getAuthenticationTokenUseCase = scope.get<SuspendStringSource>()

    // The selected environment is read only once, when this single is first created. A later
    // environment switch does not change the server this instance talks to.
    val orderListService = scope.getVccServerClient(
        server = scope.getSelectedEnvironmentUseCase()().toVccServer(),
    ).create(OrderListService::class.java)

    // Only the client is set on the config; the Retrofit builder below reads both its baseUrl and
    // client.
    val usOrderTrackingRetrofit = RetrofitConfig().apply {
        client = scope.createOkHttpClient(
            createBaseUrlInterceptor(scope.getUsOrderTrackingBaseUrl()),
            scope.createUserAgentInterceptor(),
            createAuthInterceptor(getAuthenticationTokenUseCase),
            // Blocks the calling OkHttp thread to fetch a fresh token; null when fetching fails.
            authenticator = createAuthenticator {
                runBlocking { getAuthenticationTokenUseCase().getOrNull() }
            },
        )
    }

    // Retrofit asks converter factories in the order they were added, so UnitConverterFactory gets
    // the first chance at each type before converterFactory.
    return RemoteOrderTrackingDataSource.createRemoteDataSource(
        cbvApi = orderListService,
        usApi = Retrofit.Builder()
            .baseUrl(usOrderTrackingRetrofit.baseUrl)
            .client(usOrderTrackingRetrofit.client)
            .addConverterFactory(UnitConverterFactory)
            .addConverterFactory(converterFactory)
            .build()
            .create(UsOrderTrackingApi::class.java),
        orderTrackingGraphQLDataSource = scope.get<OrderTrackingDataSource>(),
        orderTrackingDetailGraphQLDataSource = scope.get<OrderCarDetailsDataSource>(),
        orderCarImagesGraphQLDataSource = scope.get<OrderCarImagesDataSource>(),
        // The same synchronous check as the two flags below, under the US order tracking flag's key.
        supportsOrderTrackingUS = scope.hasConfigurationChecker("SupportsUSOrderTracking"),
        supportsOrderTrackingGraphQL = scope.getSupportsGraphQLOrderTracking(),
        supportsEX30OrderTracking = scope.getSupportsEX30OrderTracking(),
    )
}

/**
 * Takes both sources from the container, so the repository shares the same remote and local
 * instances as any other consumer.
 */
fun provideRepository(scope: Scope): OrderTrackingRepository = OrderTrackingRepository.createOrderTrackingRepository(
    dataSource = scope.get<RemoteOrderTrackingDataSource>(),
    localDataSource = scope.get<OrderTrackingLocalDataSource>(),
)

/**
 * Despite its name, this provider returns the order-tracking GraphQL data source, which the remote
 * source resolves as OrderTrackingDataSource.
 */
fun provideGraphQlService(scope: Scope): OrderTrackingDataSource {
    val getAuthenticationTokenUseCase = scope.get<SuspendStringSource>()

    // This client uses the same token source and blocking authenticator as the US client, but it
    // adds the Apollo client-name interceptor as well.
    val orderTrackingRetrofit = RetrofitConfig().apply {
        client = scope.createOkHttpClient(
            createBaseUrlInterceptor(scope.getOrderTrackingGraphQLBaseUrl()),
            createAuthInterceptor(getAuthenticationTokenUseCase),
            scope.createUserAgentInterceptor(),
            scope.createApolloClientNameInterceptor(),
            // Blocks the calling OkHttp thread to fetch a fresh token; null when fetching fails.
            authenticator = createAuthenticator {
                runBlocking { getAuthenticationTokenUseCase().getOrNull() }
            },
        )
    }

    // The query service is wrapped with a ResourceReader from the container, which the data source
    // receives as its resource loader.
    return OrderTrackingDataSource.createOrderTrackingDataSource(
        api = Retrofit.Builder()
            .baseUrl(orderTrackingRetrofit.baseUrl)
            .client(orderTrackingRetrofit.client)
            .addConverterFactory(UnitConverterFactory)
            .addConverterFactory(converterFactory)
            .build()
            .create(GraphQlQueryService::class.java),
        resourceLoader = scope.get<ResourceReader>(),
    )
}

/**
 * Returns the car-details GraphQL source. Its client has no auth interceptor or authenticator,
 * unlike the order-tracking and US clients.
 */
fun provideGraphQlDataSource(scope: Scope): OrderCarDetailsDataSource {
    val carDetailsRetrofit = RetrofitConfig().apply {
        client = scope.createOkHttpClient(
            createBaseUrlInterceptor(scope.getOrderCarDetailsGraphQLBaseUrl()),
            scope.createUserAgentInterceptor(),
            scope.createApolloClientNameInterceptor(),
        )
    }

    // Uses the same converter order as the other Retrofit instances, so responses are handled the
    // same way across sources.
    return OrderCarDetailsDataSource.createOrderCarDetailsDataSource(
        api = Retrofit.Builder()
            .baseUrl(carDetailsRetrofit.baseUrl)
            .client(carDetailsRetrofit.client)
            .addConverterFactory(UnitConverterFactory)
            .addConverterFactory(converterFactory)
            .build()
            .create(GraphQlQueryService::class.java),
        resourceLoader = scope.get<ResourceReader>(),
    )
}

/**
 * Returns the car-images source. It builds a separate client and Retrofit instance against the
 * same car-details GraphQL base URL as the provider above.
 */
fun provideGraphQlClient(scope: Scope): OrderCarImagesDataSource {
    val carDetailsRetrofit = RetrofitConfig().apply {
        client = scope.createOkHttpClient(
            createBaseUrlInterceptor(scope.getOrderCarDetailsGraphQLBaseUrl()),
            scope.createUserAgentInterceptor(),
            scope.createApolloClientNameInterceptor(),
        )
    }

    // Like the car-details source, it is built on GraphQlQueryService together with the shared
    // ResourceReader.
    return OrderCarImagesDataSource.createOrderCarImagesDataSource(
        api = Retrofit.Builder()
            .baseUrl(carDetailsRetrofit.baseUrl)
            .client(carDetailsRetrofit.client)
            .addConverterFactory(UnitConverterFactory)
            .addConverterFactory(converterFactory)
            .build()
            .create(GraphQlQueryService::class.java),
        resourceLoader = scope.get<ResourceReader>(),
    )
}
