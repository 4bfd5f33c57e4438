/*
 * Defines the Koin module for the order-tracking network layer, which holds one lazily created
 * instance each of the HTTP client, order-tracking client, GraphQl object, repository and limited
 * cache. Each builder below fetches its dependencies from the same scope by type through get(), so
 * those definitions are created on first demand and the order of entries inside the module does
 * not matter.
 */
package ordertracking.di

import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase as createBuildTypeProvider
import com.galrebex.auth.retrofitext.createAuthInterceptor
import com.galrebex.ordertracking.ordertrackingv2.cache.LimitedOrderTrackingCache
import com.galrebex.ordertracking.ordertrackingv2.cache.limitedOrderCache
import com.galrebex.ordertracking.ordertrackingv2.client.GraphQl
import com.galrebex.ordertracking.ordertrackingv2.client.OrderTrackingClient
import com.galrebex.ordertracking.ordertrackingv2.client.createGraphQl
import com.galrebex.ordertracking.ordertrackingv2.client.createOrderTrackingClient
import com.galrebex.ordertracking.ordertrackingv2.network.getOrderTrackingGraphQLBaseUrl
import com.galrebex.ordertracking.ordertrackingv2.repository.OrderTrackingRepository
import com.galrebex.ordertracking.ordertrackingv2.repository.createOrderTrackingRepository
import com.galrebex.retrofit.createHttpClient as buildHttpClient
import com.galrebex.retrofit.createUserAgentInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.logging.HttpLoggingInterceptor.Level
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Micro-DI for order tracking
 *
 */
val orderTrackingNetworkModule =
    module {
        // A single definition is built once per Koin container on first request and shared by
        // everything that later asks for OkHttpClient.
        single<OkHttpClient> { createHttpClient() }
        single<OrderTrackingClient> { createOrderTrackingClient() }
        single<GraphQl> { createGraphQl() }
        single<OrderTrackingRepository> { createOrderTrackingRepository() }
        single<LimitedOrderTrackingCache> { createOrderTrackingCache() }
    }

private fun Scope.createHttpClient(): OkHttpClient {
    val buildProvider = createBuildTypeProvider()
    // Release builds log nothing, while any other build type logs full request and response bodies
    // and headers.
    val logLevel = if (buildProvider().isRelease) Level.NONE else Level.BODY
    val new =
        HttpLoggingInterceptor().apply {
            level = logLevel
        }

    // get() is resolved by the interceptor factory's parameter type, so a matching definition must
    // be loaded in Koin or this builder throws.
    val authInterceptor: Interceptor = createAuthInterceptor(get())
    val userAgent: Interceptor = createUserAgentInterceptor()
    return buildHttpClient(arrayOf(authInterceptor, userAgent), logInterceptor = new)
}

private fun Scope.createOrderTrackingClient(): OrderTrackingClient {
    return OrderTrackingClient.createOrderTrackingClient(getOrderTrackingGraphQLBaseUrl(), get())
}

private fun Scope.createGraphQl(): GraphQl = GraphQl.createGraphQl(get())

/**
 * Each get() is resolved by the parameter type of createOrderTrackingRepository, so all three need a loaded definition or
 * resolution throws.
 */
private fun Scope.createOrderTrackingRepository(): OrderTrackingRepository =
    OrderTrackingRepository.createOrderTrackingRepository(
        get(),
        get(),
        get(),
    )

/**
 * androidContext() throws unless Koin was started with an Android context, so this cache cannot be
 * built in a plain JVM scope.
 */
private fun Scope.createOrderTrackingCache(): LimitedOrderTrackingCache =
    LimitedOrderTrackingCache(
        androidContext().limitedOrderCache,
    )
