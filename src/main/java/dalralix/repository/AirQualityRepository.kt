/*
 * Contract for fetching a vehicle's outside air quality and its numeric index, both suspending and
 * keyed by VIN.
 */
package dalralix.repository

import com.galrebex.car.dalralix.domain.entity.OutsideAirQuality

interface AirQualityRepository {

    suspend fun fetchOutsideAirQuality(vin: String): OutsideAirQuality

    suspend fun fetchAirQualityIndex(vin: String): Int

    companion object
}
