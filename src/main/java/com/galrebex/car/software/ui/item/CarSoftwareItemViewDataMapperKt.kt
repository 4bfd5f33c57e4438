/*
 * Internal factory on the contract's companion that returns the CarSoftwareItemViewDataMapper
 * implementation, built from a relative time formatter and a coroutine scope.
 */
package com.galrebex.car.software.ui.item

import ui.utils.RelativeTimeFormatter as TimeFormatter
import kotlinx.coroutines.CoroutineScope

internal fun CarSoftwareItemContract.Companion.createViewDataMapper(
    timeFormatter: TimeFormatter,
    coroutineScope: CoroutineScope
): CarSoftwareItemContract.CarSoftwareItemViewDataMapper = CarSoftwareItemViewDataMapper(timeFormatter, coroutineScope)
