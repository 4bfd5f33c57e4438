package com.galrebex.vcc

import com.galrebex.retrofit.converterFactory
import com.galrebex.retrofit.createHttpClient
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.koin.core.scope.Scope
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit for the given VCC server: its base URL, and its API key on every call.
 */
fun Scope.createVccRetrofit(server: VccServer): Retrofit =
    Retrofit.Builder()
        .baseUrl(server.baseUrl)
        .client(createHttpClient(arrayOf(server.createInterceptor())))
        .addConverterFactory(VccConverterFactory)
        .build()

/**
 * The VCC clients' bodies are of two kinds: @Serializable ones (order tracking, retailers) and Gson ones (the Care by
 * Volvo subscription data: Parcelable DTOs, Gson adapters). A type that kotlinx serialization can't read goes to Gson.
 */
private object VccConverterFactory : Converter.Factory() {
    private val gson = GsonConverterFactory.create()

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? =
        runCatching { converterFactory.responseBodyConverter(type, annotations, retrofit) }
            .getOrElse { gson.responseBodyConverter(type, annotations, retrofit) }

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit,
    ): Converter<*, RequestBody>? =
        runCatching { converterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit) }
            .getOrElse { gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit) }
}

fun Scope.getVccServerClient(server: VccServer): Retrofit = createVccRetrofit(server)
