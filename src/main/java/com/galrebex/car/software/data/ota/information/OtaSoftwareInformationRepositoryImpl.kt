package com.galrebex.car.software.data.ota.information

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.data.ota.information.cloud.OtaSwInfoDto
import otaapi.OtaSoftwareInformationApi
import otaupdate.AvailableUpdate
import otaupdate.AvailableUpdateRepository
import otaupdate.asAvailableUpdate
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import logging.Logger
import retrofit2.Response
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlin.time.Duration.Companion.minutes

/**
 * Provides the OTA software information of a vehicle.
 *
 * The GET available software update API is queried first. If it fails, the information is
 * fetched from the GET software status API instead. Fetched information is cached per VIN.
 */
internal class OtaSoftwareInformationRepositoryImpl(
    private val otaSoftwareInformationApi: OtaSoftwareInformationApi,
    private val otaSoftwareIdCache: OtaSoftwareIdCache,
) : AvailableUpdateRepository {
    private val tag = AvailableUpdateRepository::class.java.simpleName
    private val availableUpdates: ConcurrentMap<String, AvailableUpdate> = ConcurrentHashMap()

    // Interval between two refreshes of the available update flow.
    private val refreshInterval = 3.minutes
    /**
     * The language tag is read once when the repository is created, so later changes to the
     * default locale are not used.
     */
    private val localeLanguage = Locale.getDefault().toLanguageTag()

    override fun getAvailableUpdateFlow(vin: String): Flow<AvailableUpdate> {
        return flow {
            // The loop ends when the collector is cancelled. A failure of the fallback call is not
            // caught here, so it ends the flow with that exception.
            while (currentCoroutineContext().isActive) {
                emit(
                    try {
                        fetchFromAvailableUpdate(vin)
                    } catch (failure: Exception) {
                        Logger.e(
                            tag,
                            "Failed to fetch software information from available update API. " +
                                "Fetching from software status API instead. Failure: ${failure.message}",
                        )
                        fetchFromSoftwareStatus(vin)
                    },
                )
                // The first value is emitted right away, and each later one 180000 ms after the
                // previous emission.
                delay(refreshInterval.inWholeMilliseconds)
            }
        }
    }

    /**
     * @return the available update information for the given [vin].
     */
    override suspend fun getAvailableUpdate(vin: String): Result<AvailableUpdate> {
        return runCatching {
            // A cached value is returned without any network call. It is only replaced when the
            // flow or a fallback fetch writes a newer one. The fetch already stores its result
            // through updateCache, so putIfAbsent returns whatever value the map holds for the VIN
            // at that moment.
            availableUpdates[vin] ?: fetchFromAvailableUpdate(vin).let {
                availableUpdates.putIfAbsent(vin, it) ?: it
            }
        }.recoverCatching { failure ->
            Logger.e(
                tag,
                "Failed to fetch software information from available update API. " +
                    "Fetching from software status API instead. Failure: ${failure.message}",
            )
            // If this fallback also throws, that exception becomes the failure of the returned
            // Result.
            fetchFromSoftwareStatus(vin)
        }
    }

    /**
     * @return the body of the available update API response as pretty-printed JSON, the error body
     * when there is no body, or the HTTP status code when the call was not successful.
     */
    override suspend fun getAvailableUpdateDebug(vin: String): Result<String> {
        return runCatching {
            @OptIn(ExperimentalSerializationApi::class)
            val json = Json {
                prettyPrint = true
                prettyPrintIndent = "   "
            }
            val result: Response<OtaSwInfoDto> =
                otaSoftwareInformationApi.getAvailableUpdateResponse(vin, localeLanguage)
            if (result.isSuccessful) {
                if (result.body() != null) {
                    json.encodeToString(result.body())
                } else {
                    result.errorBody().toString()
                }
            } else {
                // The status code is returned only for calls that were not successful.
                result.code().toString()
            }
        }
    }

    /**
     * Fetches the software information from the GET available software update API.
     * If successful, the software information is saved in the cache.
     * @param vin the VIN associated with the OTA software information.
     * @return the software information.
     */
    private suspend fun fetchFromAvailableUpdate(vin: String): AvailableUpdate {
        return otaSoftwareInformationApi.getAvailableUpdate(vin, localeLanguage)
            .asAvailableUpdate().also {
                updateCache(vin, it)
            }
    }

    /**
     * Fetches the available update from the GET software status API.
     * If successful, the software information is saved in the cache.
     * @param vin the VIN associated with the OTA software.
     * @return the software information.
     */
    private suspend fun fetchFromSoftwareStatus(vin: String): AvailableUpdate {
        // This uses the software id saved by an earlier updateCache call for the same VIN.
        return otaSoftwareInformationApi.getSoftwareStatus(otaSoftwareIdCache.getOtaSoftwareId(Vin(vin)), vin, localeLanguage)
            .asAvailableUpdate().also {
                updateCache(vin, it)
            }
    }

    /**
     * Saves the software id to the [otaSoftwareIdCache] and the software information to the in-memory cache.
     * @param vin the VIN associated with the OTA software information.
     * @param otaSoftwareInformation the software information.
     */
    private suspend fun updateCache(vin: String, otaSoftwareInformation: AvailableUpdate) {
        // The id must be saved here so that a later call to the software status API can look it
        // up.
        otaSoftwareIdCache.saveOtaSoftwareId(Vin(vin), otaSoftwareInformation.softwareId)
        availableUpdates[vin] = otaSoftwareInformation
    }
}
