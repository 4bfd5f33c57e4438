/*
 * Prefetches image URLs through a Coil ImageLoader so later loads can hit its memory cache. Each
 * URL is used as its own memory-cache key. URLs whose key is already present are skipped, and the
 * rest load in parallel on the IO dispatcher. Any failed load turns the whole call into a failure
 * Result.
 */
package com.galrebex.car.assets.data.datasource

import android.content.Context
import coil.ImageLoader
import coil.memory.MemoryCache
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.ImageResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope

public class ZalveDorImageFetcherImpl public constructor(
    private val context: Context,
    private val imageLoader: ImageLoader,
    private val ioDispatcher: CoroutineDispatcher,
) : ZalveDorImageFetcher {

    override suspend fun prefetchImages(urls: List<String>): Result<Unit> {
        // supervisorScope keeps one thrown failure from cancelling the sibling loads or the scope
        // itself; awaitAll still rethrows it, and the catch turns it into a failure.
        return supervisorScope {
            try {
                // Only images missing from the memory cache are loaded.
                val prefetchDeferred = urls.mapNotNull { url ->
                    val cacheKey = createCacheKey(url)
                    if (!isCached(cacheKey)) {
                        async(ioDispatcher) { fetchImage(url, cacheKey) }
                    } else {
                        null
                    }
                }
                // An empty list, or one whose URLs are all cached, awaits nothing and succeeds.
                val results = prefetchDeferred.awaitAll()
                // Coil reports most load failures as ErrorResult rather than throwing, so a single
                // error result fails the whole prefetch through the IllegalStateException from
                // error(), which is caught below.
                if (results.any { it is ErrorResult }) {
                    error("Not able to fetch all assets.")
                }
                Result.success(Unit)
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }
    }

    private suspend fun fetchImage(url: String, cacheKey: MemoryCache.Key): ImageResult {
        val imageRequest = ImageRequest.Builder(context)
            .data(url)
            .memoryCacheKey(cacheKey)
            .size(coil.size.Size.ORIGINAL)
            .build()

        return imageLoader.execute(imageRequest)
    }
    private fun createCacheKey(url: String): MemoryCache.Key {
        return MemoryCache.Key(url)
    }

    private fun isCached(cacheKey: MemoryCache.Key): Boolean {
        // With no memory cache configured, every URL counts as uncached and is fetched.
        return imageLoader.memoryCache?.keys?.contains(cacheKey) ?: false
    }
}
