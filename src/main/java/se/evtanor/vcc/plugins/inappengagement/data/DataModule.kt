/*
 * Koin module that wires the HTTP stack and the data repositories. It provides one shared
 * OkHttpClient and one Retrofit, a fresh UserNetworkClient per request built on that Retrofit, and
 * singleton user information and category repositories.
 */
package se.evtanor.vcc.plugins.inappengagement.data

import com.google.gson.GsonBuilder
import config.NetworkConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module
import repository.CategoriesRepository
import repository.UserInformationRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import se.evtanor.vcc.plugins.inappengagement.EngagementContentSubscriptions
import se.evtanor.vcc.plugins.inappengagement.data.network.ExportUserApi
import se.evtanor.vcc.plugins.inappengagement.data.network.NetworkUtil
import se.evtanor.vcc.plugins.inappengagement.data.network.UserNetworkClient
import store.CategoryStore
import java.util.concurrent.TimeUnit

internal fun leanplumDataModule() = module {

    single<OkHttpClient> {
        OkHttpClient.Builder().apply {
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            connectTimeout(30, TimeUnit.SECONDS)
            // Resolving this requires an EngagementContentSubscriptions binding, and because the
            // client is a single, logging is decided once when it is first built.
            addLoggingInterceptor(get<EngagementContentSubscriptions>())
        }.build()
    }

    single<Retrofit> {
        Retrofit.Builder()
            .baseUrl("https://www.leanplum.com/")
            .client(get<OkHttpClient>())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .build()
    }

    // Factory scope creates a new client on each request but reuses the singleton Retrofit.
    factory {
        UserNetworkClient(
            get<Retrofit>().create(ExportUserApi::class.java),
            NetworkUtil(get<NetworkConfig>())
        )
    }

    single<UserInformationRepository> { UserInformationRepositoryImpl(get(), get()) }

    single<CategoriesRepository> { LeanplumCategoriesRepository(CategoryStore()) }
}

private fun OkHttpClient.Builder.addLoggingInterceptor(config: EngagementContentSubscriptions) {
    if (config.isLoggingEnabled()) {
        HttpLoggingInterceptor().apply {
            // BODY logs full request and response bodies along with headers.
            level = HttpLoggingInterceptor.Level.BODY
        }.also { addInterceptor(it) }
    }
}
