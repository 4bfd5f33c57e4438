package app.climate.state

import com.galrebex.car.information.domain.entity.DriverSide

/**
 * Which climate settings are supported, grouped in logical settings areas.
 * Minimum and maximum temperatures to use for the compartment temperature setting options are also
 * included in the model below.
 */
data class ClimateSettingsCapabilities(
    val supportsDirectStartSettings: Boolean,
    val supportsSteeringWheelSettings: Boolean,
    val supportsFrontSeatsSettings: Boolean,
    val supportsRearSeatsSettings: Boolean,
    val supportsCompartmentTemperatureSettings: Boolean,
    val maxCompartmentTemperatureCelsius: Int,
    val minCompartmentTemperatureCelsius: Int,
    val driverSide: DriverSide
)
