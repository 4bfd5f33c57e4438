/*
 * Implements the map settings use case by returning the preferences store's state flow directly,
 * with no mapping or filtering.
 */
package com.galrebex.root.tabs.map.domain.usecase

import map.attributes.MapAttributes
import kotlinx.coroutines.flow.Flow
import app.settings.MapPreferences

class GetMapSettingsUseCaseImpl(
    private val repository: MapPreferences,
) : GetMapSettingsUseCase {

    override fun invoke(): Flow<MapAttributes> = repository.state
}
