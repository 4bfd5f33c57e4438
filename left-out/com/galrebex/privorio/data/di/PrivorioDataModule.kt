/*
 * Builds a Koin module that wires the data layer as singletons. An OkHttp client carrying auth and
 * logging interceptors feeds an Apollo GraphQL client. The GraphQL wrapper and the data source
 * each take that one client, and the repository is built from the data source. Koin creates each
 * single lazily on first request and reuses it afterwards.
 */
package com.galrebex.privorio.data.di

import org.koin.dsl.module
import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase
import com.galrebex.auth.domain.usecase.AuthUseCase
import com.galrebex.auth.retrofitext.authInterceptor
import com.galrebex.retrofit.createOkHttpClient
import com.galrebex.retrofit.retrofitDsl
import com.galrebex.privorio.data.client.GraphQL2
import com.galrebex.privorio.data.client.GraphQLImpl
import com.galrebex.privorio.data.client.PrivorioApolloClient
import com.galrebex.privorio.data.client.PrivorioApolloClientImpl
import com.galrebex.privorio.data.datasource.PrivorioDataSource
import com.galrebex.privorio.data.datasource.createPrivorioDataSource
import com.galrebex.privorio.data.network.privorioGraphQLBaseUrls
import com.galrebex.privorio.data.repository.createPrivorioRepository
import e30.PrivorioRepository
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.logging.HttpLoggingInterceptor.Level

/**
 * The module for data source implementations.
 */
val privorioDataModule = module {
    // Single instance of the HTTP client
    single<OkHttpClient> {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // Release builds log nothing, while other builds log full request and response headers and
        // bodies.
        if (getBuildTypeUseCase().invoke().isRelease()) {
            httpLoggingInterceptor.level = Level.NONE
        } else {
            httpLoggingInterceptor.level = Level.BODY
        }
        // get<AuthUseCase>() needs an AuthUseCase binding in some loaded module, or creating the
        // client fails.
        createOkHttpClient(
            authInterceptor(
                authUseCase = get<AuthUseCase>(),
            ),
            retrofitDsl(),
            httpLoggingInterceptor,
        )
    }
    
    // Single instance of the web service
    single<PrivorioApolloClient> {
        // get() resolves the OkHttpClient singleton above, so every GraphQL call shares its
        // interceptors.
        PrivorioApolloClientImpl(baseUrl = privorioGraphQLBaseUrls(), okHttpClient = get())
    }
    
    // GraphQL2 and PrivorioDataSource receive the same PrivorioApolloClient instance.
    single<GraphQL2> {
        GraphQLImpl(privorioApolloClient = get())
    }
    
    // PrivorioDataSource using the service
    single<PrivorioDataSource> {
        PrivorioDataSource.createPrivorioDataSource(
            privorioApolloClient = get(),
        )
    }

    // Provide the PrivorioRepository
    single<PrivorioRepository> {
        PrivorioRepository.createPrivorioRepository(
            privorioDataSource = get(),
        )
    }
}
