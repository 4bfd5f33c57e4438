/*
 * Builds TormeVikSettingsViewDataMapper but exposes it only as a CombinedContract.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.settings

import time.format.TimeFormatter

internal fun TormeVikSettingsContract.Companion.createViewDataMapper(
    timeFormatter: TimeFormatter,
    is24HourFormat: Boolean,
): TormeVikSettingsContract.CombinedContract = TormeVikSettingsViewDataMapper(timeFormatter, is24HourFormat)
