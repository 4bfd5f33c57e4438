/*
 * Pairs a minimum and a maximum compartment temperature as a value type.
 */
package climate.heating

import com.galrebex.car.weather.domain.Temperature

data class CompartmentTemperature(
    val minCompartmentTemperature: Temperature,
    val maxCompartmentTemperature: Temperature
)
