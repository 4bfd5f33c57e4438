/*
 * Builds OkHttp clients and Retrofit instances on top of one lazily created base client with
 * 30-second timeouts. buildClient starts from that base and adds the caller's interceptors, plus
 * an optional authenticator, cache, cookie jar and DNS. It then always adds observability and
 * Chucker capture, for which it needs an Android context in the scope. The Retrofit builders put a
 * Unit converter ahead of a lenient Gson converter. createAuthenticator retries a 401 once with a
 * fresh bearer token.
 */
package com.galrebex.retrofit

import android.content.Context
import app.observability.resolveObservabilityInterceptor
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import logging4.logDebug
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.CookieJar
import okhttp3.Dns
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Lenient parsing accepts loosely formed JSON such as unquoted names or single-quoted strings.
 */
private val defaultGson =
    GsonBuilder()
        .setLenient()
        .create()

/**
 * These header values are masked in Chucker's captured traffic.
 */
private val loggedHeaderNames = setOf("Authorization", "Cookie", "Set-Cookie")

private fun logMessage(message: String) {
    logDebug("OkHttp", message)
}

/**
 * Created on first access and then shared: every buildClient derives from it, and it is the
 * default client of both Retrofit builders.
 */
private val lazyClient =
    lazy {
        // this client does not have the interceptors applied
        OkHttpClient.Builder()
            .readTimeout(30L, TimeUnit.SECONDS)
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .build()
    }

fun Scope.buildClient(
    interceptors: Array<Interceptor> = emptyArray(),
    authenticator: Authenticator? = null,
    cache: Cache? = null,
    logInterceptor: Interceptor? = createLoggingInterceptor(),
    cookieJar: CookieJar? = null,
    spanClusterName: String? = null,
    cachingInterceptor: Interceptor? = null,
    dns: Dns? = null,
): OkHttpClient {
    // OkHttp runs application interceptors in the order they are added: the caller's interceptors,
    // then logging, then observability, then Chucker. So the logger sees headers set by the
    // caller's interceptors but not by the later ones.
    val builder = getClient().newBuilder()
    interceptors.forEach {
        builder.addInterceptor(it)
    }
    authenticator?.let {
        builder.authenticator(it)
    }
    cachingInterceptor?.let {
        // As a network interceptor it runs only for requests that actually reach the network,
        // never for answers served from the cache.
        builder.addNetworkInterceptor(it)
    }
    cache?.let {
        builder.cache(cache)
    }
    logInterceptor?.let {
        builder.addInterceptor(it)
    }
    cookieJar?.let {
        builder.cookieJar(it)
    }
    val observabilityInterceptor = resolveObservabilityInterceptor()
    observabilityInterceptor.setSpanCluster(spanClusterName)
    builder.addInterceptor(observabilityInterceptor)

    builder.addInterceptor(createChuckerInterceptor(androidContext()))
    dns?.let {
        builder.dns(it)
    }
    return builder.build()
}

/**
 * The form most callers use: interceptors one by one, the other settings by name.
 */
fun Scope.createOkHttpClient(
    vararg interceptors: Interceptor,
    authenticator: Authenticator? = null,
    cookieJar: CookieJar? = null,
    clusterName: String? = null,
): OkHttpClient = buildClient(arrayOf(*interceptors), authenticator, cookieJar = cookieJar, spanClusterName = clusterName)

/**
 * Shows a notification and a shortcut, and keeps captures for one week. Bodies beyond 250000 bytes
 * are truncated, and response bodies are read even when the app does not consume them.
 */
private fun createChuckerInterceptor(context: Context): ChuckerInterceptor {
    val chuckerCollector =
        ChuckerCollector(
            context = context,
            // Toggles visibility of the notification
            showNotification = true,
            // Allows to customize the retention period of collected data
            retentionPeriod = RetentionManager.Period.ONE_WEEK,
        )
    return ChuckerInterceptor.Builder(context)
        // The previously created Collector
        .collector(chuckerCollector)
        .maxContentLength(250000L)
        .redactHeaders(loggedHeaderNames)
        .alwaysReadResponseBody(true)
        .createShortcut(true)
        .build()
}

private fun getClient(): OkHttpClient {
    return lazyClient.value
}

fun createLoggingInterceptor(): HttpLoggingInterceptor {
    val interceptor = HttpLoggingInterceptor { message -> logMessage(message) }
    // BODY level sends request and response lines, headers and full bodies to debug logging under
    // the OkHttp tag.
    interceptor.level = HttpLoggingInterceptor.Level.BODY
    return interceptor
}

fun createAuthenticator(tokenProvider: (Response) -> String?): Authenticator {
    return Authenticator { _, response ->
        val alreadyTriedHeader = response.request.header("SECOND_TIME")
        if (alreadyTriedHeader != null) {
            return@Authenticator null
        }
        val newToken = tokenProvider(response)
        newToken?.let {
            logDebug("AUTH", "NEW [redacted] ")
            response.request
                .newBuilder()
                .header("Authorization", "Bearer $it")
                .header("SECOND_TIME", "true")
                .build()
        }
    }
}

fun createRetrofit(
    baseUrl: String,
    httpClient: OkHttpClient = getClient(),
    gson: Gson = defaultGson,
): Retrofit {
    // Retrofit tries converter factories in the order added, so Unit-typed responses are closed
    // before Gson would try to parse them.
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(httpClient)
        .addConverterFactory(UnitConverterFactory)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
}

fun createRetrofitWithAdapter(
    baseUrl: String,
    httpClient: OkHttpClient = getClient(),
    gson: Gson = defaultGson,
    adapterFactory: CallAdapter.Factory? = null,
): Retrofit {
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(httpClient)
        .run {
            // only add factory if exists
            if (adapterFactory != null) {
                addCallAdapterFactory(adapterFactory)
            } else {
                // Returning the builder unchanged keeps the chain going; Retrofit then uses only
                // its built-in call adapters.
                this
            }
        }
        .addConverterFactory(UnitConverterFactory)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
}
