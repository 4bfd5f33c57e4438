/*
 * Registers three named Koin singletons for the external API: an OkHttpClient with 30-second
 * connect, read and write timeouts, a Gson instance, and a Retrofit.Builder that combines the
 * other two. Koin creates each single on first lookup, so the Gson declared below the Retrofit
 * entry still resolves.
 */
package se.evtanor.vcc.plugins.vocexternalapi.service

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

val vccExternalAPINetworkModule: Module = module {
    single(named("VCC_EXTERNAL_API_HTTP_CLIENT")) {
        OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .build()
    }

    // Resolves to a Retrofit.Builder, not a built Retrofit, and no base URL is set here.
    single(named("VCC_EXTERNAL_API_RETROFIT")) {
        Retrofit.Builder()
            .client(get<OkHttpClient>(named("VCC_EXTERNAL_API_HTTP_CLIENT")))
            .addConverterFactory(GsonConverterFactory.create(get<Gson>(named("VCC_EXTERNAL_API_GSON"))))
    }

    single(named("VCC_EXTERNAL_API_GSON")) {
        GsonBuilder().create()
    }
}
