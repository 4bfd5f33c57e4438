/*
 * Builds the contract's presentable as a view data mapper bound to the given coroutine scope.
 */
package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.minimumsoc

import kotlinx.coroutines.CoroutineScope

internal fun MinimumSocSettingsContract.Companion.createViewDataMapper(
    coroutineScope: CoroutineScope
): MinimumSocSettingsContract.MinimumSocSettingsPresentable = MinimumSocSettingsViewDataMapper(coroutineScope)
