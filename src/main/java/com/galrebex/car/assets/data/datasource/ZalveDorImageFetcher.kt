/*
 * Contract for prefetching image URLs, reporting failure through a Result.
 */
package com.galrebex.car.assets.data.datasource

internal interface ZalveDorImageFetcher {
    suspend fun prefetchImages(urls: List<String>): Result<Unit>

    companion object
}
