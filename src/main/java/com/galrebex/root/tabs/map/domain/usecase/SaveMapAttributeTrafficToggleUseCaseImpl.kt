/*
 * Saves the traffic toggle by forwarding the Boolean to the preferences store and returning the
 * store's Result as is, so a failure reaches the caller.
 */
package com.galrebex.root.tabs.map.domain.usecase

import app.settings.MapPreferences

class SaveMapAttributeTrafficToggleUseCaseImpl(
    private val repository: MapPreferences,
) : SaveMapAttributeTrafficToggleUseCase {

    override suspend fun invoke(isTrafficEnabled: Boolean): Result<Unit> {
        return repository.setTrafficEnabled(isTrafficEnabled)
    }
}
