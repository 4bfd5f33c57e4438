package com.galrebex.retrofit

import retrofit2.Retrofit

/**
 * A [RetrofitConfig] with the settings that [block] makes; unset ones keep their defaults.
 */
fun retrofitConfig(block: RetrofitConfig.() -> Unit): RetrofitConfig = RetrofitConfig().apply(block)

/**
 * The Retrofit service [T] on this base URL and client. UnitConverterFactory is added ahead of the
 * JSON converter, so it handles Unit bodies first.
 */
inline fun <reified T> RetrofitConfig.api(): T =
    Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(UnitConverterFactory)
        .addConverterFactory(converterFactory)
        .build()
        .create(T::class.java)
