/*
 * Turns a fixed Celsius reading into a flow of temperatures in the current unit, emitting a fresh
 * conversion each time the injected unit source emits a unit.
 */
package com.galrebex.car.weather.data

import com.galrebex.car.weather.domain.Temperature
import com.galrebex.car.weather.domain.TemperatureConversionAlgorithm
import com.galrebex.settings.units.domain.entity.TemperatureUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.weather.temperature.TemperatureConverter
import app.weather.temperature.toCelsiusTemperature

internal class GetCelsiusTemperatureInCurrentUnitUseCaseImpl(
    private val getTemperatureUnit: () -> Flow<TemperatureUnit>,
) : TemperatureConverter {
    override fun convertTemperature(
        temperatureInCelsius: Number,
        algorithm: TemperatureConversionAlgorithm,
    ): Flow<Temperature> {
        // A new unit flow is requested on every call, and the Celsius value is rewrapped on each
        // emission before conversion with the given algorithm.
        return getTemperatureUnit().map { unit ->
            temperatureInCelsius.toCelsiusTemperature().convertTo(unit, algorithm)
        }
    }
}
