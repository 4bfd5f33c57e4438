package com.galrebex.car.weather.domain

import com.galrebex.settings.units.domain.entity.TemperatureUnit
import kotlinx.serialization.Serializable
import kotlin.math.roundToInt

/**
 * Represents a temperature value with an associated measurement unit.
 */
@Serializable
data class Temperature(
    val value: Double,
    val unit: TemperatureUnit,
) {

    /**
     * Converts this temperature to a specified target unit.
     * This is a convenience method that dispatches to [toCelsius] or [toFahrenheit].
     *
     * @param unit The target temperature unit.
     * @param algorithm The algorithm to use for conversion if needed.
     * @return A new [Temperature] object in the target unit.
     */
    public fun convertTo(
        unit: TemperatureUnit,
        algorithm: TemperatureConversionAlgorithm
    ): Temperature = when (unit) {
        // Exhaustive when, so a new TemperatureUnit must be handled here and in toDisplayString.
        TemperatureUnit.CELSIUS -> toCelsius(algorithm)
        TemperatureUnit.FAHRENHEIT -> toFahrenheit(algorithm)
    }


    /**
     * Formats the temperature for display to the user.
     * The value is rounded to the nearest whole number.
     * @return A formatted string representing the temperature with its unit symbol.
     */
    fun toDisplayString(): String {
        // Halves round upward, so 21.5 shows as 22°C and -0.5 as 0°C; a NaN value throws.
        val roundedValue = value.roundToInt()
        val unitSymbol = when (unit) {
            TemperatureUnit.CELSIUS -> "°C"
            TemperatureUnit.FAHRENHEIT -> "°F"
        }
        return "$roundedValue$unitSymbol"
    }

    /**
     * Converts this temperature to Celsius.
     *
     * @param algorithm The algorithm to use for conversion if needed.
     * @return A new [Temperature] object in Celsius.
     */
    public fun toCelsius(algorithm: TemperatureConversionAlgorithm): Temperature {
        // A value already in Celsius is returned as is, so algorithm is ignored.
        if (unit == TemperatureUnit.CELSIUS) {
            return this
        }

        val celsiusValue = when (algorithm) {
            TemperatureConversionAlgorithm.PHYSICAL -> (value - 32) * 5 / 9
            // Not the physical formula: 72°F gives 22°C here, where PHYSICAL gives about 22.2°C.
            TemperatureConversionAlgorithm.VOLVO_CLIMATE_MODULE -> (value - 28) / 2
        }
        return Temperature(value = celsiusValue, unit = TemperatureUnit.CELSIUS)
    }

    /**
     * Converts this temperature to Fahrenheit.
     *
     * @param algorithm The algorithm to use for conversion if needed.
     * @return A new [Temperature] object in Fahrenheit.
     */
    public fun toFahrenheit(algorithm: TemperatureConversionAlgorithm): Temperature {
        // A value already in Fahrenheit is returned as is, so algorithm is ignored.
        if (unit == TemperatureUnit.FAHRENHEIT) {
            return this
        }

        val fahrenheitValue = when (algorithm) {
            TemperatureConversionAlgorithm.PHYSICAL -> 32 + value * 9 / 5
            // Exact inverse of the climate-module formula in toCelsius: 22°C gives 72°F, where
            // PHYSICAL gives 71.6°F.
            TemperatureConversionAlgorithm.VOLVO_CLIMATE_MODULE -> value * 2 + 28
        }
        return Temperature(value = fahrenheitValue, unit = TemperatureUnit.FAHRENHEIT)
    }
}
