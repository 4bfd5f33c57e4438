package com.galrebex.vcc

import com.galrebex.retrofit.converterFactory
import com.galrebex.retrofit.createHttpClient
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Retrofit for the given VCC server: its base URL, and its API key on every call.
 */
fun Scope.createVccRetrofit(server: VccServer): Retrofit =
    Retrofit.Builder()
        .baseUrl(server.baseUrl)
        .client(createHttpClient(arrayOf(server.createInterceptor())))
        .addConverterFactory(converterFactory)
        .build()

fun Scope.getVccServerClient(server: VccServer): Retrofit = createVccRetrofit(server)
