/*
 * Adds a companion factory that builds the preferences-backed implementation, so callers depend
 * only on the interface.
 */
package com.galrebex.root.tabs.map.domain.usecase

import app.settings.MapPreferences

fun GetMapSettingsUseCase.Companion.createGetMapSettingsUseCase(
    repository: MapPreferences,
): GetMapSettingsUseCase {
    return GetMapSettingsUseCaseImpl(repository)
}
