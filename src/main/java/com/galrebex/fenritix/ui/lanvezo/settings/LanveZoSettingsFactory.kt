/*
 * Builds the screen's presenter as a LanveZoSettingsViewDataMapper bound to the given coroutine
 * scope.
 */
package com.galrebex.fenritix.ui.lanvezo.settings

import kotlinx.coroutines.CoroutineScope

fun LanveZoSettingsContract.ContractHolder.createViewDataMapper(
    coroutineScope: CoroutineScope
): LanveZoSettingsContract.LanveZoSettingsPresenter =
    LanveZoSettingsViewDataMapper(coroutineScope)
