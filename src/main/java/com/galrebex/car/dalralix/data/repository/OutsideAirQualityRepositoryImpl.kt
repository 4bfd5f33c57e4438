/*
 * Serves outside air quality for a VIN, checking the vehicle's enablers before any API call. Both
 * public methods share getDetailedOutsideData, which maps a successful response and turns a thrown
 * API failure into Unavailable. fetchOutsideAirQuality returns that state or Unsupported, while
 * fetchAirQualityIndex reduces every result without an index to -1.
 */
package com.galrebex.car.dalralix.data.repository

import dalralix.OutsideAirQualityMapper
import airquality.OutsideAirQualityApi
import com.galrebex.car.dalralix.domain.entity.OutsideAirQuality
import com.galrebex.car.dalralix.domain.usecase.GetDalraLixEnablersUseCase
import dalralix.repository.AirQualityRepository

internal class OutsideAirQualityRepositoryImpl(
    private val outsideAirQualityApi: OutsideAirQualityApi,
    private val outsideAirQualityResponseMapper: OutsideAirQualityMapper,
    private val getDalraLixEnablersUseCase: GetDalraLixEnablersUseCase,
) : AirQualityRepository {

    override suspend fun fetchOutsideAirQuality(vin: String): OutsideAirQuality {
        val enablers = getDalraLixEnablersUseCase(vin)
        return if (enablers.supportsDetailedExternalMeasurement) {
            getDetailedOutsideData(vin)
        } else {
            OutsideAirQuality.Unsupported
        }
    }

    // Returns -1 when no index is available
    override suspend fun fetchAirQualityIndex(vin: String): Int {
        val enablers = getDalraLixEnablersUseCase(vin)
        // All three flags must be true; for example, a vehicle with external measurement but no
        // home-screen badge gets -1 without an API call.
        if (!enablers.useExtendedMeasurementScale || !enablers.supportsExternalMeasurement || !enablers.supportsHomeScreenExternalAQIBadge) {
            return -1
        }
        val outsideAirQuality = getDetailedOutsideData(vin)
        return if (outsideAirQuality is OutsideAirQuality.Available) {
            // A null airQuality also yields -1, the same value as an unsupported vehicle.
            outsideAirQuality.airQuality?.aqi ?: -1
        } else {
            -1
        }
    }

    private suspend fun getDetailedOutsideData(vin: String): OutsideAirQuality {
        // Only the API call sits inside runCatching; the mapper runs in fold afterwards, so an
        // exception thrown by map propagates.
        return runCatching { outsideAirQualityApi.getOutsideAirQuality(vin) }
            .fold(outsideAirQualityResponseMapper::map) { OutsideAirQuality.Unavailable }
    }
}
