/*
 * Saves the map type by delegating to the preferences store and passing its Result, success or
 * failure, through unchanged.
 */
package com.galrebex.root.tabs.map.domain.usecase

import app.settings.MapPreferences

class SaveMapAttributeMapTypeUseCaseImpl(
    private val repository: MapPreferences,
) : SaveMapAttributeMapTypeUseCase {

    override suspend fun saveMapType(mapType: Int): Result<Unit> {
        return repository.setMapType(mapType)
    }
}
