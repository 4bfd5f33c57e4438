package com.galrebex.settings.units.domain.usecases

import com.galrebex.settings.units.domain.entity.UnitSystem
import kotlinx.coroutines.flow.Flow
import org.koin.core.scope.Scope
import app.settings.units.unitSettingsRepository as resolveUnitSettingsRepository

/**
 * Returns a provider function for observing distance and volume unit system changes.
 *
 * The repository is resolved from this scope once, when the provider is created.
 *
 * @return A function that returns a Flow of [UnitSystem] for distance/volume measurements.
 */
fun Scope.distanceVolumeUnitSystemProvider(): () -> Flow<UnitSystem> =
    resolveUnitSettingsRepository()::unitSystem
