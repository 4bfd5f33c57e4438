/*
 * Adds a factory on the TemperatureConverter companion that builds
 * GetCelsiusTemperatureInCurrentUnitUseCaseImpl from a supplier of the temperature-unit flow.
 */
package com.galrebex.car.weather.data

import com.galrebex.settings.units.domain.entity.TemperatureUnit
import kotlinx.coroutines.flow.Flow
import app.weather.temperature.TemperatureConverter

public fun TemperatureConverter.Companion.createCelsiusTemperatureUseCase(
    getTemperatureUnit: () -> Flow<TemperatureUnit>,
): TemperatureConverter = GetCelsiusTemperatureInCurrentUnitUseCaseImpl(
    getTemperatureUnit = getTemperatureUnit,
)
