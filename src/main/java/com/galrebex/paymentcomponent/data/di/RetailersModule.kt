/*
 * Wires the retailers GraphQL path: a qualified GraphQlQueryService singleton, a data source built
 * by factory, and a MarketRepository singleton on top of it. The GraphQL client is built directly,
 * with no auth interceptor or authenticator, so it does not share the payment clients' token
 * handling. The qualifier keeps this GraphQlQueryService apart from any unqualified binding of the
 * same type.
 */
package com.galrebex.paymentcomponent.data.di

import com.galrebex.paymentcomponent.data.datasource.retailers.RetailersDataSource
import com.galrebex.paymentcomponent.data.datasource.retailers.createRetailersDataSource
import com.galrebex.paymentcomponent.data.datasource.retailers.getRetailersGraphQLBaseUrl
import com.galrebex.paymentcomponent.data.repository.createRetailersRepository
import com.galrebex.paymentcomponent.domain.repository.MarketRepository
import com.galrebex.retrofit.RetrofitConfig
import com.galrebex.retrofit.UnitConverterFactory
import com.galrebex.retrofit.converterFactory
import com.galrebex.retrofit.createApolloClientNameInterceptor
import com.galrebex.retrofit.setBaseUrl as createBaseUrlInterceptor
import com.galrebex.retrofit.createOkHttpClient as createClient
import com.galrebex.retrofit.createUserAgentInterceptor
import network.GraphQlQueryService
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit

object RetailersModule {
    // Must be initialized before the module below, which reads it while being built.
    private val retailersQualifier: Qualifier = named("retailersGraphQlApi")

    val retailersModule = module {
        declareRetailersModule()
    }

    fun Module.declareRetailersModule() {
        // A plain get<GraphQlQueryService>() without this qualifier would not match this
        // definition.
        single<GraphQlQueryService>(qualifier = retailersQualifier) { provideRetailersApi() }
        // A factory builds a new data source on each resolution, but the singleton repository
        // resolves it only once and keeps that instance.
        factory { provideRetailersDataSource() }
        single { provideRetailersRepository() }
    }

    private fun Scope.provideRetailersApi(): GraphQlQueryService {
        // config.baseUrl is never set here, so Retrofit gets RetrofitConfig's default value. The
        // retailers URL reaches the client only through createBaseUrlInterceptor.
        val config = RetrofitConfig().apply {
            client = createClient(
                createUserAgentInterceptor(),
                createApolloClientNameInterceptor(),
                createBaseUrlInterceptor(getRetailersGraphQLBaseUrl()),
            )
        }

        // Retrofit tries converter factories in the order they were added, so UnitConverterFactory
        // gets first pick of every body type.
        return Retrofit
            .Builder()
            .baseUrl(config.baseUrl)
            .client(config.client)
            .addConverterFactory(UnitConverterFactory)
            .addConverterFactory(converterFactory)
            .build()
            .create(GraphQlQueryService::class.java)
    }

    private fun Scope.provideRetailersDataSource(): RetailersDataSource {
        // Arguments are positional: first the qualified GraphQL service, then a dependency
        // resolved from the factory's second parameter type.
        return RetailersDataSource.createRetailersDataSource(
            get(qualifier = retailersQualifier),
            get(),
        )
    }

    private fun Scope.provideRetailersRepository(): MarketRepository {
        return MarketRepository.createRetailersRepository(
            get(),
        )
    }

}
