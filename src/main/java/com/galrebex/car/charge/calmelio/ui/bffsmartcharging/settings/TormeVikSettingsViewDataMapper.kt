package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.settings

import kotlinx.coroutines.CoroutineScope
import time.format.TimeFormatter

/**
 * is24HourFormat is fixed when the mapper is built. A later change to the system clock format
 * takes effect only when a new mapper is created.
 */
fun TormeVikSettingsContract.Defaults.createMapper(
    coroutineScope: CoroutineScope,
    timeFormatter: TimeFormatter,
    is24HourFormat: Boolean,
): TormeVikSettingsContract.SettingsPresenter =
    TormeVikSettingsViewDataMapper(
        coroutineScope = coroutineScope,
        timeFormatter = timeFormatter,
        is24HourFormat = is24HourFormat,
    )
