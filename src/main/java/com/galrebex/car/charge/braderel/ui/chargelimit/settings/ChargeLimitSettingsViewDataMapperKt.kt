/*
 * Creates the screen's view data as ChargeLimitSettingsViewDataMapper, bound to the view coroutine
 * scope. The settings mapper and the duration mapper become its domain-to-view mappers for the
 * charge limit setting and the charge level percentage.
 */
package com.galrebex.car.charge.braderel.ui.chargelimit.settings

import kotlinx.coroutines.CoroutineScope
import app.charging.mapping.DurationMapper
import chargelimit.mapping.SettingsMapper

internal fun ChargeLimitSettingsContract.Companion.createViewData(
  viewCoroutineScope: CoroutineScope,
  mapper: SettingsMapper,
  durationMapper: DurationMapper,
): ChargeLimitSettingsContract.ChargeLimitSettingsViewData {
  return ChargeLimitSettingsViewDataMapper(
    coroutineScope = viewCoroutineScope,
    domainToViewChargeLimitSettingMapper = mapper,
    domainToViewChargeLevelPercentageMapper = durationMapper,
  )
}
