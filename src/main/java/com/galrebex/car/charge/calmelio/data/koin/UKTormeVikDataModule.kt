package com.galrebex.car.charge.calmelio.data.koin

import calmelio.TormeVikRepository
import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase
import com.galrebex.auth.retrofitext.createAuthInterceptor
import com.galrebex.car.charge.calmelio.data.client.GraphQL
import com.galrebex.car.charge.calmelio.data.client.GraphQLImpl
import com.galrebex.car.charge.calmelio.data.client.TormeVikApolloClient
import com.galrebex.car.charge.calmelio.data.client.TormeVikApolloClientImpl
import com.galrebex.car.charge.calmelio.data.network.tormeVikGraphQLBaseUrls
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.TormeVikRemote
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.create
import com.galrebex.retrofit.createHttpClient
import com.galrebex.retrofit.createRetrofitDslInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module

val ukTormeVikDataModule = module {
    // The qualifier keeps this client apart from other OkHttpClient bindings. The Apollo client
    // below must request it with the same name.
    single<OkHttpClient>(
        named("SMART_CHARGING_APOLLO_CLIENT"),
    ) {
        val loggingInterceptor =
            HttpLoggingInterceptor().apply {
                // Production builds log nothing, while every other build logs full request and
                // response bodies. Keep this check so bodies never reach production logs.
                level = when (getBuildTypeUseCase()().isProduction) {
                    true -> HttpLoggingInterceptor.Level.NONE
                    else -> HttpLoggingInterceptor.Level.BODY
                }
            }

        createHttpClient(
            interceptors = arrayOf(
                createAuthInterceptor(get()),
                createRetrofitDslInterceptor(),
                loggingInterceptor,
            ),
        )
    }

    single<TormeVikApolloClient> {
        TormeVikApolloClientImpl(
            baseUrls = tormeVikGraphQLBaseUrls(),
            okHttpClient = get(
                named("SMART_CHARGING_APOLLO_CLIENT"),
            ),
        )
    }

    // Resolves the TormeVikApolloClient single above, so every GraphQL call shares one
    // authenticated HTTP client.
    single<GraphQL> { GraphQLImpl(get()) }

    single<TormeVikRemote> {
        TormeVikRemote.create(
            graphQL = get(),
        )
    }

    single<TormeVikRepository> {
        TormeVikRepository.create(
            remote = get(),
        )
    }
}
