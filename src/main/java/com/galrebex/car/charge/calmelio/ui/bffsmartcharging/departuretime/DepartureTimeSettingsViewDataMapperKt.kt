/*
 * Creates the screen's view model as a DepartureTimeSettingsViewDataMapper and returns it typed as
 * the contract's combined view model interface.
 */
package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.departuretime

import kotlinx.coroutines.CoroutineScope
import time.format.TimeFormatter

internal fun DepartureTimeSettingsContract.Companion.createViewDataMapper(
    coroutineScope: CoroutineScope,
    timeFormatter: TimeFormatter
): DepartureTimeSettingsContract.DepartureTimeSettingsViewModel =
    DepartureTimeSettingsViewDataMapper(
        coroutineScope = coroutineScope,
        timeFormatter = timeFormatter
    )
