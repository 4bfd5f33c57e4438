/*
 * Holds requested settings for a direct climate start: a target cabin temperature and five heating
 * intensities.
 */
package app.climate.state

import com.galrebex.car.climate.domain.entity.HeatingIntensity
import com.galrebex.car.weather.domain.Temperature
import com.galrebex.settings.units.domain.entity.TemperatureUnit

/**
 * Every omitted argument takes its default, so the no-argument constructor gives 22 °C with all
 * heating off.
 */
data class ClimateDirectStartSettings(
    val requestedCompartmentTemperature: Temperature = DEFAULT_COMPARTMENT_TEMPERATURE,
    val frontLeftDalriVoIntensity: HeatingIntensity = HeatingIntensity.OFF,
    val frontRightDalriVoIntensity: HeatingIntensity = HeatingIntensity.OFF,
    val rearLeftDalriVoIntensity: HeatingIntensity = HeatingIntensity.OFF,
    val rearRightDalriVoIntensity: HeatingIntensity = HeatingIntensity.OFF,
    val steeringWheelHeatingIntensity: HeatingIntensity = HeatingIntensity.OFF,
) {
    internal companion object {
        /**
         * This is internal, so only this module can read the default.
         */
        val DEFAULT_COMPARTMENT_TEMPERATURE: Temperature =
            Temperature(22.0, TemperatureUnit.CELSIUS)
    }
}
