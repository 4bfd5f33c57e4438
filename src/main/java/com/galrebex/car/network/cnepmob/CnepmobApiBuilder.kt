/*
 * Builds the Retrofit API for one server by adding an on-disk HTTP cache to the client from
 * createOkHttpClient. Caches are kept per absolute directory path, so building again for the same
 * directory reuses one Cache.
 */
package com.galrebex.car.network.cnepmob

import com.galrebex.retrofit.RetrofitConfig
import com.galrebex.retrofit.UnitConverterFactory
import com.galrebex.retrofit.createOkHttpClient
import com.galrebex.retrofit.converterFactory
import okhttp3.Cache
import okhttp3.Interceptor
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import java.io.File

/**
 * Keyed by absolute path and guarded by locking on this map itself.
 */
private val caches = mutableMapOf<String, Cache>()

private fun sharedCache(dir: File): Cache = synchronized(caches) {
    // 512L * 1024 = 524,288 bytes, a 512 KiB size limit.
    caches.getOrPut(dir.absolutePath) { Cache(directory = dir, maxSize = 512L * 1024) }
}

/**
 * Build [CnepmobApi].
 */
internal fun Scope.buildApi(server: CnepmobServer, vcaUserAgent: Interceptor, cacheDir: File?): CnepmobApi {
    val retrofitConfig = RetrofitConfig().apply {
        baseUrl = server.baseUrl
    }

    val client = createOkHttpClient(vcaUserAgent)
        .newBuilder()
        .apply {
            // When cacheDir is null, no cache is set here.
            cacheDir?.let {
                cache(sharedCache(cacheDir))
            }
        }
        .build()

    retrofitConfig.client = client
    // UnitConverterFactory is added first, so Retrofit asks it before converterFactory for each
    // body type.
    return Retrofit.Builder()
        .baseUrl(retrofitConfig.baseUrl)
        .client(retrofitConfig.client)
        .addConverterFactory(UnitConverterFactory)
        .addConverterFactory(converterFactory)
        .build()
        .create(CnepmobApi::class.java)
}
