package com.galrebex.root.tabs.map.ui.settings

import kotlinx.coroutines.CoroutineScope

/**
 * Callers see only the contract type, never the concrete mapper class.
 */
fun MapSettingsContract.Companion.createViewDataMapper(
    coroutineScope: CoroutineScope
): MapSettingsContract.MapSettingsDataMapper {
    return MapSettingsViewDataMapper(coroutineScope)
}
