package com.galrebex.car.software.ui.item

import formatting.TimeFormatter
import kotlinx.coroutines.CoroutineScope

/**
 * Returns the concrete mapper typed as the contract interface, so callers never see its class.
 */
fun CarSoftwareItemContract.Companion.createViewDataMapper(
    timeFormatter: TimeFormatter,
    coroutineScope: CoroutineScope
): CarSoftwareItemContract.CarSoftwareItemViewDataMapper = CarSoftwareItemViewDataMapper(timeFormatter, coroutineScope)
