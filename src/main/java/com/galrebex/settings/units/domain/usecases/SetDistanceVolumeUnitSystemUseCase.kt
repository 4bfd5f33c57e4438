package com.galrebex.settings.units.domain.usecases

import com.galrebex.settings.units.domain.entity.UnitSystem
import org.koin.core.scope.Scope
import app.settings.units.unitSettingsRepository as resolveUnitSettingsRepository

/**
 * Use case function for updating the distance and volume unit system preference.
 *
 * The repository is resolved from this scope once, when the function is created.
 *
 * @return A suspend function that updates the unit system and returns a [Result].
 */
fun Scope.setDistanceVolumeUnitSystemFunction(): suspend (UnitSystem) -> Result<Unit> =
    resolveUnitSettingsRepository()::setDistanceVolumeUnitSystem
