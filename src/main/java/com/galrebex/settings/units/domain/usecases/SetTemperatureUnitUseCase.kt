package com.galrebex.settings.units.domain.usecases

import com.galrebex.settings.units.domain.entity.TemperatureUnit
import org.koin.core.scope.Scope
import app.settings.units.unitSettingsRepository as resolveUnitSettingsRepository

/**
 * Use case function for updating the temperature unit preference.
 *
 * The repository is resolved from this scope once, when the function is created.
 *
 * @return A suspend function that updates the temperature unit and returns a [Result].
 */
fun Scope.setTemperatureUnitFunction(): suspend (TemperatureUnit) -> Result<Unit> =
    resolveUnitSettingsRepository()::setTemperatureUnit
