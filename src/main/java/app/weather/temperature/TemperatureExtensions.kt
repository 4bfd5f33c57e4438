package app.weather.temperature

import com.galrebex.car.weather.domain.Temperature
import com.galrebex.settings.units.domain.entity.TemperatureUnit

/**
 * Converts a number to a [Temperature] in [TemperatureUnit.CELSIUS].
 */
fun Number.toCelsiusTemperature() = this.toTemperature(TemperatureUnit.CELSIUS)

/**
 * Converts a number to a [Temperature].
 */
fun Number.toTemperature(unit: TemperatureUnit) = Temperature(this.toDouble(), unit)
