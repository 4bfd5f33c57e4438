/*
 * Koin module that builds the HTTP stack for two map REST services. One shared OkHttpClient, with
 * 30-second timeouts and body logging, backs two Retrofit instances, one per base URL. Each
 * Retrofit instance creates a typed API proxy. Qualifiers tell apart singletons of the same type.
 */
package com.galrebex.vocmaps.di

import autonavimaps.AutonaviMapsAPI
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.galrebex.vocmaps.utils.EmptyListAdapter
import googlemaps.GoogleMapsAPI
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Koin resolves same-typed singletons, such as the two Retrofit instances, only by passing the
 * matching qualifier to get().
 */
val okHttpMapsQualifier = named("OK_HTTP_MAPS")
val retrofitGoogleMapsQualifier = named("RETROFIT_GOOGLE_MAPS")
val retrofitAutonaviMapsQualifier = named("RETROFIT_AUTONAVI_MAPS")
val gsonBuilderMapsQualifier = named("GSON_BUILDER_MAPS")

val mapsModule = module {
    single<OkHttpClient>(okHttpMapsQualifier) {
        OkHttpClient.Builder()
            .readTimeout(30L, TimeUnit.SECONDS)
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .run {
                // BODY level logs headers and full request and response bodies of every call.
                addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                })
                build()
            }
    }

    // Only the Autonavi Retrofit instance uses this Gson.
    single<Gson>(gsonBuilderMapsQualifier) {
        GsonBuilder()
            .registerTypeAdapter(MutableList::class.java, EmptyListAdapter())
            .setLenient()
            .create()
    }

    single<Retrofit>(retrofitGoogleMapsQualifier) {
        Retrofit.Builder()
            .baseUrl("https://maps.googleapis.com/")
            .client(get(okHttpMapsQualifier))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    single<Retrofit>(retrofitAutonaviMapsQualifier) {
        Retrofit.Builder()
            .baseUrl("https://restapi.amap.com/")
            .client(get(okHttpMapsQualifier))
            .addConverterFactory(GsonConverterFactory.create(get(gsonBuilderMapsQualifier)))
            .build()
    }

    // Bound without a qualifier, so it is injected by type alone.
    single<AutonaviMapsAPI> {
        val retrofit: Retrofit = get(retrofitAutonaviMapsQualifier)
        retrofit.create(AutonaviMapsAPI::class.java)
    }

    single<GoogleMapsAPI> {
        val retrofit: Retrofit = get(retrofitGoogleMapsQualifier)
        retrofit.create(GoogleMapsAPI::class.java)
    }
}
