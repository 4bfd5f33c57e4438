/*
 * Only Valid carries inside PM25 and AQI measurements; Invalid, UnSupported and Unknown are
 * data-free singletons.
 */
package bravenor

import com.galrebex.car.dalralix.domain.entity.MeasurementData

sealed interface InCarAirQuality {
    data class Valid(
        val insidePm25: MeasurementData,
        val insideAqi: MeasurementData,
    ) : InCarAirQuality
    data object Invalid : InCarAirQuality
    data object UnSupported : InCarAirQuality
    data object Unknown : InCarAirQuality
}
