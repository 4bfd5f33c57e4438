package com.galrebex.settings.units.domain.usecases

import com.galrebex.settings.units.domain.entity.TemperatureUnit
import kotlinx.coroutines.flow.Flow
import org.koin.core.scope.Scope
import app.settings.units.unitSettingsRepository as resolveUnitSettingsRepository

/**
 * Returns a provider function for observing temperature unit changes.
 *
 * The repository is resolved from this scope once, when the provider is created.
 *
 * @return A function that returns a Flow of [TemperatureUnit] for temperature measurements.
 */
fun Scope.temperatureUnitProvider(): () -> Flow<TemperatureUnit> =
    resolveUnitSettingsRepository()::temperatureUnit
