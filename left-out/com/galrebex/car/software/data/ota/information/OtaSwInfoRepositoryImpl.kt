/*
 * Supplies OTA software information for a vehicle, preferring the available-update endpoint and
 * falling back to the software-status endpoint, which needs a software ID read from
 * OtaSoftwareIdCache. Every successful fetch goes through updateCache, which saves the result's
 * softwareId there and stores the result in an in-memory per-VIN map. getOtaSwInfo answers from
 * that map unless a refresh is forced, while getOtaSwInfoFlow skips the map and fetches again
 * every three minutes.
 */
package com.galrebex.car.software.data.ota.information

import com.galrebex.car.information.domain.entity.Vin
import logging.Logger as Logger2
import otaswinfocloud.OtaSwInfoApi
import otaswinfocloud.toOtaSwInfo
import otaswinfodomain.OtaSwInfo
import com.galrebex.car.software.data.ota.discovery.OtaSwInfoRepository
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

class OtaSwInfoRepositoryImpl(
    private val otaSwInfoApi: OtaSwInfoApi,
    private val otaSoftwareIdCache: OtaSoftwareIdCache,
) : OtaSwInfoRepository {
    private val tag = OtaSwInfoRepository::class.java.simpleName

    private val otaSwInfoCache: ConcurrentMap<Vin, OtaSwInfo> = ConcurrentHashMap()
    private val cacheTimeout: Duration = 3.minutes
    /**
     * Read once at construction, so a later change of the default locale does not reach requests
     * made by this instance.
     */
    private val localeLanguage = Locale.getDefault().toLanguageTag()

    // Polls periodically while active, falling back to the software status API on failure.
    override fun getOtaSwInfoFlow(vin: Vin): Flow<OtaSwInfo> = flow {
        // The loop stops when the collector is cancelled; delay also suspends cancellably, so
        // cancellation ends the wait without another fetch.
        while (currentCoroutineContext().isActive) {
            val otaSwInfo = try {
                fetchFromAvailableUpdate(vin)
            } catch (exception: Exception) {
                Logger2.e(
                    tag,
                    "Failed to fetch software information from available update API. " +
                            "Fetching from software status API instead. Failure: ${exception.message}"
                )
                // Exceptions from this fallback are not caught, so they end the flow for its
                // collector.
                fetchFromSoftwareStatus(vin)
            }
            emit(otaSwInfo)
            // The first value is emitted right away, and later values follow at least three
            // minutes apart, plus fetch time.
            delay(cacheTimeout)
        }
    }

    override suspend fun getOtaSwInfo(vin: Vin, forceRefresh: Boolean): Result<OtaSwInfo> {
        return runCatching {
            if (forceRefresh) {
                otaSwInfoCache.remove(vin)
            }

            otaSwInfoCache[vin] ?: run {
                val otaSwInfo = fetchFromAvailableUpdate(vin)
                // fetchFromAvailableUpdate has already written this VIN into the map via
                // updateCache, so putIfAbsent usually returns that stored value, or one a
                // concurrent caller put there.
                otaSwInfoCache.putIfAbsent(vin, otaSwInfo) ?: otaSwInfo
            }
        }.recoverCatching { exception ->
            Logger2.e(
                tag,
                "Failed to fetch software information from available update API. " +
                        "Fetching from software status API instead. Failure: ${exception.message}"
            )
            // Any exception from the block above leads here; if this fallback also throws,
            // recoverCatching returns that exception as a failed Result.
            fetchFromSoftwareStatus(vin)
        }
    }

    private suspend fun fetchFromAvailableUpdate(vin: Vin): OtaSwInfo {
        val building = otaSwInfoApi.getAvailableUpdate(vin.value, localeLanguage)
        val otaSwInfo = building.toOtaSwInfo()
        updateCache(vin, otaSwInfo)
        return otaSwInfo
    }

    private suspend fun fetchFromSoftwareStatus(vin: Vin): OtaSwInfo {
        val swId = otaSoftwareIdCache.getOtaSoftwareId(vin)
        val building = otaSwInfoApi.getSoftwareStatus(swId, vin.value, localeLanguage)
        val otaSwInfo = building.toOtaSwInfo()
        updateCache(vin, otaSwInfo)
        return otaSwInfo
    }

    private suspend fun updateCache(vin: Vin, otaSwInfo: OtaSwInfo) {
        // The ID is saved before the map write, so if saving throws, the map keeps its previous
        // entry.
        otaSoftwareIdCache.saveOtaSoftwareId(vin, otaSwInfo.softwareId)
        otaSwInfoCache[vin] = otaSwInfo
    }
}
