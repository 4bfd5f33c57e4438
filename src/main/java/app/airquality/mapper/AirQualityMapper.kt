package app.airquality.mapper

import app.airquality.OutsideAirQualityState
import com.galrebex.car.dalralix.domain.entity.AirQuality

interface AirQualityMapper {
    /**
     * Maps [AirQuality] object to [OutsideAirQualityState] model.
     *
     * @return [OutsideAirQualityState] object containing mapped data.
     */
    fun map(
        useExtendedMeasurementScale: Boolean,
        airQuality: AirQuality?,
    ): OutsideAirQualityState
    /**
     * Empty companion lets factory functions be declared as extensions on it.
     */
    companion object
}
