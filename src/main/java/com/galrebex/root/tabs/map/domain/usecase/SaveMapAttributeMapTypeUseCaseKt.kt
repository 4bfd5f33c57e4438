/*
 * Companion factory that wires a preferences store into the map type saver, so callers see only
 * the interface.
 */
package com.galrebex.root.tabs.map.domain.usecase

import app.settings.MapPreferences

fun SaveMapAttributeMapTypeUseCase.Companion.createSaveMapAttributeMapTypeUseCase(
    repository: MapPreferences,
): SaveMapAttributeMapTypeUseCase {
    return SaveMapAttributeMapTypeUseCaseImpl(repository)
}
