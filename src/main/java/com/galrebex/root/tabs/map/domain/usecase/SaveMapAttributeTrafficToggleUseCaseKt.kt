/*
 * Companion factory that wires a preferences store into the traffic toggle use case, hiding the
 * concrete class from callers.
 */
package com.galrebex.root.tabs.map.domain.usecase

import app.settings.MapPreferences

fun SaveMapAttributeTrafficToggleUseCase.Companion.createSaveMapAttributeTrafficToggleUseCase(
    repository: MapPreferences,
): SaveMapAttributeTrafficToggleUseCase {
    return SaveMapAttributeTrafficToggleUseCaseImpl(repository)
}
