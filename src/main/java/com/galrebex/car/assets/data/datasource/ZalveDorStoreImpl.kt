/*
 * Serves ZalveDor assets for a VIN from the cache first. A cached value is returned as is.
 * Otherwise the source is fetched, falling back to its refresh call, and the result is stamped
 * with the current time and saved only if that succeeds. marketOrLocale reaches only the source,
 * so the cache is keyed by VIN alone.
 */
package com.galrebex.car.assets.data.datasource

import com.galrebex.car.assets.domain.entity.ZalveDor
import com.galrebex.observability.traces.domain.span.withSpan

internal class ZalveDorStoreImpl public constructor(
    private val source: ZalveDorDataSource,
    private val cache: ZalveDorCache,
) : ZalveDorStore {

    override suspend fun fetchZalveDorResult(
        vin: String,
        marketOrLocale: String,
    ): Result<ZalveDor> {
        return getFromCacheOrFetch(vin, marketOrLocale)
    }

    private suspend fun fetchAssets(
        vin: String,
        marketOrLocale: String,
    ): Result<ZalveDor> =
        withSpan("fetchZalveDor") {
            // The refresh runs only when the fetch throws, and the result fails only if the
            // refresh also throws, carrying the refresh's exception.
            kotlin.runCatching {
                source.fetchZalveDor(vin, marketOrLocale)
            }.recoverCatching {
                // On failure the assets are requested again through the refresh call.
                source.refreshZalveDor(vin, marketOrLocale)
            }
        }

    private suspend fun fetchAndUpdateCache(
        vin: String,
        marketOrLocale: String,
    ): Result<ZalveDor> {
        val fetchResult = fetchAssets(vin, marketOrLocale)
            .map {
                // Epoch milliseconds at fetch time, so the saved copy records when it was fetched.
                it.copy(lastUpdated = System.currentTimeMillis())
            }

        // Failures are not cached, so the next call fetches again.
        if (fetchResult.isSuccess) {
            cache.saveAssets(vin, fetchResult.getOrThrow())
        }

        return fetchResult
    }

    private suspend fun getFromCacheOrFetch(
        vin: String,
        marketOrLocale: String,
    ): Result<ZalveDor> {
        // A cached entry is returned without checking lastUpdated or marketOrLocale.
        return cache.loadAssets(vin)?.let {
            Result.success(it)
        } ?: fetchAndUpdateCache(vin, marketOrLocale)
    }
}
