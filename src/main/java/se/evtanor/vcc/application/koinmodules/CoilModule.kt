/*
 * Registers one shared Coil ImageLoader in Koin, built on the application context. Its HTTP client
 * carries a user-agent interceptor. Decoded images are cached in memory, and responses are cached
 * on disk while honouring HTTP cache headers. The decoder for animated images depends on the OS
 * version.
 */
package se.evtanor.vcc.application.koinmodules

import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.galrebex.retrofit.createHttpClient
import com.galrebex.retrofit.createUserAgentInterceptor as interceptor
import android.os.Build
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

fun coilModule() = module {
    single {
        val context = androidApplication()
        val interceptors = arrayOf(interceptor())

        ImageLoader.Builder(context)
            .okHttpClient { createHttpClient(interceptors) }
            .crossfade(true)
            .memoryCache {
                // The limit is a quarter of the memory Coil measures as available to the app.
                MemoryCache.Builder(context)
                    .maxSizePercent(0.25)
                    .build()
            }
            .diskCache {
                // This allows 512 MiB (536,870,912 bytes) under filesDir/image_cache.
                DiskCache
                    .Builder()
                    .directory(context.filesDir.resolve("image_cache"))
                    .maxSizeBytes(512L * 1024 * 1024)
                    .build()
            }
            .components(
                ComponentRegistry.Builder().let { componentsBuilder ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // From API 28 onward, animated images use the platform ImageDecoder; older
                        // devices fall back to GifDecoder.
                        componentsBuilder.add(ImageDecoderDecoder.Factory())
                    } else {
                        componentsBuilder.add(GifDecoder.Factory())
                    }
                    // The let block must return the builder so that build() can run on it.
                    componentsBuilder
                }.build(),
            )
            .respectCacheHeaders(true)
            .build()
    }
}
