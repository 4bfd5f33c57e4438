/*
 * Builds the screen's Presentable by passing a time formatter, a 24-hour-clock flag and a
 * coroutine scope to PrivorioChargeSettingsViewDataMapper.
 */
package com.galrebex.privorio.ui.settings.charge

import com.galrebex.privorio.ui.settings.charge.PrivorioChargeSettingsContract.PrivorioChargeSettingsPresentable
import app.locale.time.DateTimeHelper
import kotlinx.coroutines.CoroutineScope

internal fun PrivorioChargeSettingsContract.Companion.createViewDataMapper(
    timeFormatter: DateTimeHelper,
    is24HourFormat: Boolean,
    coroutineScope: CoroutineScope
): PrivorioChargeSettingsPresentable = PrivorioChargeSettingsViewDataMapper(
    timeFormatter,
    is24HourFormat,
    coroutineScope,
)
