/*
 * Loads a car's asset bundle from the store and exposes its parts: OTA and garage assets, banner
 * URL and a top-view load state. Each call first resolves the VIN, which may be replaced by a
 * remotely configured VIN when that override is enabled. Bundles are cached per resolved VIN in
 * assetStates, so concurrent callers share one fetch job. A bundle counts as ready only after its
 * images have been prefetched. A failed fetch is removed from the cache, so the next call starts a
 * new one.
 */
package com.galrebex.car.assets.data.repository

import app.zalvedor.CarTopViewLoadState
import app.zalvedor.api.ZalveDorRepository
import com.galrebex.car.assets.data.datasource.ZalveDorImageFetcher
import com.galrebex.car.assets.data.datasource.ZalveDorStore
import com.galrebex.car.assets.domain.entity.ZalveDor
import com.galrebex.car.assets.domain.entity.ZalveDorGarage
import com.galrebex.car.assets.domain.entity.ZalveDorOta
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.car.assets.ZalveDorVinConfiguration
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class ZalveDorRepositoryImpl(
    private val store: ZalveDorStore,
    private val imageFetcher: ZalveDorImageFetcher,
    private val getCarInformation: suspend (vin: String) -> Result<CarInformation2>,
    private val supportsZalveDorVinOverride: HasConfigurationChecker,
    private val getZalveDorVinConfiguration: RemoteConfigurationProvider<ZalveDorVinConfiguration>,
    private val coroutineScope: CoroutineScope,
) : ZalveDorRepository {
    /**
     * Entries are never removed, so later calls for the same resolved VIN get the same flow.
     */
    private val topViewProfileFlows = ConcurrentHashMap<String, StateFlow<CarTopViewLoadState>>()

    override fun getCarTopViewProfile(vin: String): StateFlow<CarTopViewLoadState> {
        // The shared flows are keyed by the effective VIN, after any configured override.
        val vinToUse = runBlocking { resolveVin(vin) }
        return topViewProfileFlows.getOrPut(vinToUse) {
            flow {
                val loadState = runCatching {
                    // Car information is fetched with the VIN as passed, while the assets use the
                    // resolved VIN and the market from that information.
                    val vinInformation = getCarInformation(vin).getOrThrow()
                    val assets = getPrefetchedAssets(vin = vinToUse, vinInformation.market).getOrThrow()
                    // An empty top-view map is reported the same as a failure.
                    if (assets.carTopView.isEmpty()) {
                        CarTopViewLoadState.NotLoaded
                    } else {
                        CarTopViewLoadState.Loaded(assets.carTopView)
                    }
                }.getOrDefault(CarTopViewLoadState.NotLoaded)
                emit(loadState)
            }.stateIn(
                scope = coroutineScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = CarTopViewLoadState.NotLoaded,
            )
        }
    }

    override fun getCachedStatus(vin: String): Result<Boolean> = runCatching {
        // A Pending entry or a missing entry both give false.
        assetStates[vin] is CacheEntry2.Ready
    }

    override fun fetchZalveDor(vin: String, marketOrLocale: String) {
        // The result is discarded; the call only warms the cache for later readers.
        coroutineScope.launch {
            getPrefetchedAssets(vin, marketOrLocale)
        }
    }

    override suspend fun getCarOtaAssets(vin: String, marketOrLocale: String): Result<ZalveDorOta> =
        getPrefetchedAssets(vin, marketOrLocale).mapCatching { it.ota }

    override suspend fun getCarGarageAssets(vin: String, marketOrLocale: String): Result<ZalveDorGarage> =
        getPrefetchedAssets(vin, marketOrLocale).mapCatching { it.garage }

    override suspend fun getCarBannerUrl(vin: String, marketOrLocale: String): Result<String> {
        val vin = resolveVin(vin)
        // Reads straight from the store, without the cache or image prefetch.
        return store.fetchZalveDorResult(vin, marketOrLocale).mapCatching { it.banner }
    }

    private sealed interface CacheEntry2 {
        data class Pending(val job: Deferred<ZalveDor>) : CacheEntry2
        data class Ready(val assets: ZalveDor) : CacheEntry2
    }

    private val assetStates = ConcurrentHashMap<String, CacheEntry2>()

    @Suppress("TooGenericExceptionCaught")
    private suspend fun getAssets(
        vin: String,
        jobCreator: () -> kotlinx.coroutines.Deferred<ZalveDor>,
    ): Result<ZalveDor> {
        var created: CacheEntry2.Pending? = null
        // computeIfAbsent runs the lambda at most once per absent key. Only the caller whose
        // lambda ran sees created set, and that caller owns the entry.
        val state = assetStates.computeIfAbsent(vin) {
            CacheEntry2.Pending(jobCreator()).also { created = it }
        }

        if (state is CacheEntry2.Ready) return Result.success(state.assets)

        // Non-owners share the owner's job, but only the owner updates the map.
        if (state is CacheEntry2.Pending && state !== created) {
            return runCatching { state.job.await() }
        }

        val result = runCatching {
            val job = (state as CacheEntry2.Pending).job
            job.await()
        }

        // For example, if A creates the job and B joins it, a failure returns the error to both. A
        // then removes the entry so the next call retries.
        result.onSuccess { assetStates[vin] = CacheEntry2.Ready(it) }
            .onFailure { assetStates.remove(vin) }

        return result
    }

    private suspend fun getPrefetchedAssets(vin: String, marketOrLocale: String): Result<ZalveDor> {
        val vin = resolveVin(vin)
        return getAssets(
            vin = vin,
            jobCreator = { createPrefetchJob(vin, marketOrLocale) },
        )
    }

    /**
     * Used on every path, so overridden VINs share one cache entry and one top-view flow.
     */
    private suspend fun resolveVin(originalVin: String) =
        if (supportsZalveDorVinOverride()) {
            // Falls back to the original VIN when the configuration fails or has no VIN.
            getZalveDorVinConfiguration.get().getOrNull()?.vin ?: originalVin
        } else {
            originalVin
        }

    private fun createPrefetchJob(
        vin: String,
        marketOrLocale: String,
    ): Deferred<ZalveDor> = coroutineScope.async {
        // A store failure makes the deferred fail, which getAssets turns into a failed Result.
        val assets = store.fetchZalveDorResult(vin, marketOrLocale).getOrThrow()
        // The prefetch Result is ignored, so image failures still leave the bundle usable.
        prefetch(assets)
        assets
    }

    private suspend fun prefetch(zalveDor: ZalveDor): Result<Unit> {
        val urls = mutableListOf(
            zalveDor.banner,
            zalveDor.ota.carAssetUrl,
            zalveDor.ota.carTaillightUrl,
        )
        // Top-view URLs are added after the banner and the two OTA URLs.
        urls.addAll(zalveDor.carTopView.values.map { it.toString() })

        return imageFetcher.prefetchImages(urls)
    }
}
