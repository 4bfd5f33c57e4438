/*
 * Registers the trips data layer in Koin. The mapper is a factory. The repository is built once,
 * with its own OkHttp client that carries three interceptors and a disk cache, and is exposed
 * through a Retrofit API. AuthUseCase and the mapper are resolved from the same graph, so both
 * must be declared in loaded modules.
 */
package com.galrebex.vallevel.data

import com.galrebex.auth.domain.usecase.AuthUseCase
import com.galrebex.auth.retrofitext.authInterceptor
import com.galrebex.car.network.cnepmob.getCloudUrls
import com.galrebex.vallevel.data.mapper.TripsC3Mapper
import com.galrebex.vallevel.data.repository.remote.c3.TripsC3Api
import com.galrebex.vallevel.data.repository.remote.c3.TripsC3Repository
import com.galrebex.retrofit.RetrofitConfig as RetrofitClientBuilder
import com.galrebex.retrofit.RetrofitFactories
import com.galrebex.retrofit.c3BaseUrlInterceptor
import com.galrebex.retrofit.createHttpClient
import com.galrebex.retrofit.onErrorReturnNull
import com.galrebex.retrofit.ulserviceInterceptor
import okhttp3.Cache
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import java.io.File

val tripsC3DataModule = module {
    // Being a factory, each get returns a new mapper; the singleton repository receives one at
    // construction.
    factory<TripsC3Mapper> {
        TripsC3Mapper()
    }

    // A single instance keeps one OkHttp Cache on the valleVelApi directory, since OkHttp
    // expects only one Cache per directory.
    single<TripsC3Repository> {
        val clientBuilder = RetrofitClientBuilder()
        // The cache limit is 2 * 1024 * 1024 = 2,097,152 bytes, stored under the app's cache
        // directory.
        clientBuilder.client = createHttpClient(
            interceptors = arrayOf(
                ulserviceInterceptor(),
                c3BaseUrlInterceptor(getCloudUrls()),
                authInterceptor(get<AuthUseCase>()),
            ),
            cache = Cache(File(androidContext().cacheDir, "valleVelApi"), 2 * 1024 * 1024L),
        )

        // Base URL and client are both read back from the config object, so the client must be
        // assigned before this builder runs.
        TripsC3Repository(
            tripsApi = Retrofit.Builder()
                .baseUrl(clientBuilder.baseUrl)
                .client(clientBuilder.client)
                .addConverterFactory(RetrofitFactories.gsonConverterFactory)
                .addConverterFactory(onErrorReturnNull())
                .build()
                .create(TripsC3Api::class.java),
            mapper = get<TripsC3Mapper>(),
        )
    }
}
