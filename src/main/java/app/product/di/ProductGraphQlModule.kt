/*
 * Declares a Koin module with two singletons: a GraphQL product data source built on a Retrofit
 * CarsMenuApi, and a product repository whose argument Koin resolves from the container with
 * get(). As singles, each one is created once, on its first request, and shared after that. The
 * object below exposes the same module under a second name.
 */
package app.product.di

import app.product.ProductRepository
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.retrofit.RetrofitConfig
import com.galrebex.retrofit.UnitConverterFactory
import com.galrebex.retrofit.setBaseUrl as createBaseUrlInterceptor
import com.galrebex.retrofit.createOkHttpClient
import com.galrebex.retrofit.converterFactory
import com.galrebex.salessupport.data.product.datasource.graphql.ProductGraphQLDataSource
import com.galrebex.salessupport.data.product.datasource.graphql.create as createProductGraphQLDataSource
import com.galrebex.salessupport.data.product.datasource.graphql.network.CarsMenuApi
import com.galrebex.salessupport.data.product.datasource.graphql.network.getProductGraphQLBaseUrl
import com.galrebex.salessupport.data.product.repository.createProductRepository

import org.koin.dsl.module

import retrofit2.Retrofit

val productGraphQlModule = module {
    single<ProductGraphQLDataSource> {
        ProductGraphQLDataSource.createProductGraphQLDataSource(
            getSelectedEnvironmentUseCase(),
            RetrofitConfig()
                .apply {
                    // Only the client is replaced here, so baseUrl keeps the value that
                    // RetrofitConfig() starts with.
                    client = createOkHttpClient(createBaseUrlInterceptor(getProductGraphQLBaseUrl()))
                }.let { config ->
                    Retrofit.Builder()
                        .baseUrl(config.baseUrl)
                        .client(config.client)
                        .addConverterFactory(UnitConverterFactory)
                        .addConverterFactory(converterFactory)
                        .build()
                        .create(CarsMenuApi::class.java)
                },
        )
    }
    single<ProductRepository> {
        ProductRepository.createProductRepository(get())
    }
}

/** The name under which the server configuration's Koin list reads this module. */
object ProductGraphQlModule {
    /**
     * The getter returns the top-level value, so both names refer to one module instance.
     */
    val productGraphQlModule get() = app.product.di.productGraphQlModule
}
