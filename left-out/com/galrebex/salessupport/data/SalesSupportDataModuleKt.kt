/*
 * Koin definitions wire the product data layer: Authentication is registered as a factory,
 * ProductGraphQLDataSource as a singleton built over a Retrofit ProductGraphQLApi, and
 * ProductRepository as a singleton wrapping that data source. Nothing here runs until the first
 * get() for one of these types.
 */
package com.galrebex.salessupport.data

import authentication.Authentication
import authentication.invoke
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.retrofit.RetrofitClientBuilder
import com.galrebex.retrofit.RetrofitConverterFactory
import com.galrebex.retrofit.baseUrlInterceptor
import com.galrebex.retrofit.createConverterFactory
import com.galrebex.retrofit.createOkHttpClient
import com.galrebex.salessupport.data.product.datasource.graphql.ProductGraphQLDataSource
import com.galrebex.salessupport.data.product.datasource.graphql.invoke
import com.galrebex.salessupport.data.product.datasource.graphql.network.ProductGraphQLApi
import com.galrebex.salessupport.data.product.datasource.graphql.network.productGraphQLBaseUrls
import com.galrebex.salessupport.data.product.repository.invoke
import org.koin.core.module.Module
import org.koin.dsl.module
import repository.ProductRepository
import retrofit2.Retrofit

val salesSupportDataModule: Module = module {
    // A factory builds a new Authentication on every get(), so the data source singleton keeps the
    // one it received when it was first created.
    factory<Authentication> { Authentication() }

    single<ProductGraphQLDataSource> {
        val selectedEnvironmentUseCase: GetSelectedEnvironmentUseCase = getSelectedEnvironmentUseCase(this)

        val clientBuilder = RetrofitClientBuilder().apply {
            // Inside apply, `this` is the RetrofitClientBuilder, so this@single is needed to pass
            // the Koin scope for resolving the URLs and the OkHttp client.
            val graphQLUrls = productGraphQLBaseUrls(this@single)
            client = createOkHttpClient(this@single, baseUrlInterceptor(graphQLUrls))
        }

        // Retrofit asks converter factories in the order they were added, so
        // RetrofitConverterFactory gets the first chance at each type before
        // createConverterFactory().
        val retrofit = Retrofit.Builder()
            .baseUrl(clientBuilder.baseUrl)
            .client(clientBuilder.client)
            .addConverterFactory(RetrofitConverterFactory)
            .addConverterFactory(createConverterFactory())
            .build()
            .create(ProductGraphQLApi::class.java)

        ProductGraphQLDataSource(
            environmentUseCase = selectedEnvironmentUseCase,
            retrofit = retrofit,
            authentication = get(),
        )
    }

    // Both definitions are singletons, so every ProductRepository lookup shares the one
    // ProductGraphQLDataSource and its Retrofit client.
    single<ProductRepository> {
        ProductRepository(
            get<ProductGraphQLDataSource>()
        )
    }
}
