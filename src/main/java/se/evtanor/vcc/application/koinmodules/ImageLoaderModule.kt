/*
 * Provides one app-wide Coil `ImageLoader` through Koin. It runs on an OkHttp client with a
 * user-agent interceptor and has memory and disk caches. It picks its animated-image decoder by
 * Android version.
 */
package se.evtanor.vcc.application.koinmodules

import android.app.Application
import android.os.Build
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy
import com.galrebex.retrofit.createUserAgentInterceptor as applyUserAgent
import com.galrebex.retrofit.createHttpClient
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

fun imageLoaderModule(): Module =
    module {
        declareImageLoader()
    }

fun Module.declareImageLoader() {
    single<ImageLoader> { createImageLoader() }
}

/**
 * Needs the Android application to be registered with Koin, because `androidApplication()`
 * resolves it.
 */
fun Scope.createImageLoader(): ImageLoader {
    val context = androidApplication()
    val interceptors = arrayOf<Interceptor>(applyUserAgent())
    // The client, memory-cache and disk-cache lambdas run lazily, when Coil first needs them. With
    // `respectCacheHeaders(true)`, HTTP cache headers decide whether disk cache entries are
    // reused.
    return ImageLoader.Builder(context)
        .okHttpClient { createOkHttpClient(interceptors) }
        .crossfade(true)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .diskCachePolicy(CachePolicy.ENABLED)
        .networkCachePolicy(CachePolicy.ENABLED)
        .allowHardware(true)
        .memoryCache { createMemoryCache(context) }
        .diskCache { createDiskCache(context) }
        .components {
            // `ImageDecoderDecoder` relies on the platform `ImageDecoder`, which exists from API
            // 28 (P). Older devices fall back to `GifDecoder`.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }
        .respectCacheHeaders(true)
        .build()
}

fun Scope.createOkHttpClient(interceptors: Array<Interceptor>): OkHttpClient =
    createHttpClient(
        interceptors = interceptors,
    )

/**
 * 0.25 gives a quarter of the memory Coil considers available to the app.
 */
fun createMemoryCache(context: Application): MemoryCache =
    MemoryCache.Builder(context)
        .maxSizePercent(0.25)
        .build()

/**
 * 512L * 1024 * 1024 = 536,870,912 bytes (512 MiB). The files sit under `filesDir/image_cache`.
 */
fun createDiskCache(context: Application): DiskCache =
    DiskCache.Builder()
        .directory(context.filesDir.resolve("image_cache"))
        .maxSizeBytes(512L * 1024 * 1024)
        .build()
