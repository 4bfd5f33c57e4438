package com.galrebex.settings.units.domain.usecases

import com.galrebex.settings.units.domain.entity.WeightUnit
import org.koin.core.scope.Scope
import app.settings.units.unitSettingsRepository as resolveUnitSettingsRepository

/**
 * Use case function for updating the weight unit preference.
 *
 * The repository is resolved from this scope once, when the function is created.
 *
 * @return A suspend function that updates the weight unit and returns a [Result].
 */
fun Scope.setWeightUnitFunction(): suspend (WeightUnit) -> Result<Unit> =
    resolveUnitSettingsRepository()::setWeightUnit
