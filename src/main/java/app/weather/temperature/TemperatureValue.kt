package app.weather.temperature

import com.galrebex.car.weather.domain.Temperature

/**
 * A car's outside temperature, as the temperature provider emits it.
 */
data class TemperatureValue(val temperature: Temperature)
