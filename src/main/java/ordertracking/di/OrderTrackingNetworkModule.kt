package ordertracking.di

import com.galrebex.application.buildinfo.domain.usecases.createBuildTypeProvider
import com.galrebex.auth.retrofitext.createAuthInterceptor
import com.galrebex.ordertracking.ordertrackingv2.cache.LimitedOrderTrackingCache
import com.galrebex.ordertracking.ordertrackingv2.cache.getLimitedOrderCache
import com.galrebex.ordertracking.ordertrackingv2.client.GraphQl
import com.galrebex.ordertracking.ordertrackingv2.client.OrderTrackingClient
import com.galrebex.ordertracking.ordertrackingv2.client.create
import com.galrebex.ordertracking.ordertrackingv2.network.getOrderTrackingGraphQLBaseUrl
import com.galrebex.ordertracking.ordertrackingv2.repository.OrderTrackingRepository
import com.galrebex.ordertracking.ordertrackingv2.repository.create
import app.di11.createClient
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
        // Each single is built on first request and then shared, so every consumer uses this one
        // OkHttpClient.
        single<OkHttpClient> { createHttpClient() }
        single<OrderTrackingClient> { createOrderTrackingClient() }
        single<GraphQl> { createGraphQl() }
        single<OrderTrackingRepository> { createOrderTrackingRepository() }
        single<LimitedOrderTrackingCache> { createOrderTrackingCache() }
    }

private fun Scope.createHttpClient(): OkHttpClient {
    val buildProvider = createBuildTypeProvider()
    // The build type is read once, when the client is created; release logs nothing, other builds
    // log full request and response bodies.
    val logLevel = if (buildProvider().isRelease) Level.NONE else Level.BODY
    val new =
        HttpLoggingInterceptor().apply {
            level = logLevel
        }

    val authInterceptor: Interceptor = createAuthInterceptor(get())
    val userAgent: Interceptor = createUserAgentInterceptor()
    return createClient(authInterceptor, userAgent, new)
}

private fun Scope.createOrderTrackingClient(): OrderTrackingClient {
    return OrderTrackingClient.create(getOrderTrackingGraphQLBaseUrl(), get())
}

private fun Scope.createGraphQl(): GraphQl = GraphQl.create(get())

/**
 * Each get() is resolved by the parameter type of create, so all three need a loaded definition or
 * resolution throws.
 */
private fun Scope.createOrderTrackingRepository(): OrderTrackingRepository =
    OrderTrackingRepository.create(
        get(),
        get(),
        get(),
    )

/**
 * androidContext() throws unless Koin was started with an Android context.
 */
private fun Scope.createOrderTrackingCache(): LimitedOrderTrackingCache =
    LimitedOrderTrackingCache(
        androidContext().getLimitedOrderCache(),
    )
