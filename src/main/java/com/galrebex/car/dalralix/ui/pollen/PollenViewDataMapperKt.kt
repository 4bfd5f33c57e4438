/*
 * Factory extension on the contract's companion that returns a PollenViewDataMapper, built from a
 * time formatter and a coroutine scope, as a PollenViewHost.
 */
package com.galrebex.car.dalralix.ui.pollen

import kotlinx.coroutines.CoroutineScope
import app.common.time.TimeFormatter

internal fun PollenViewContract.Companion.createViewDataMapper(
    timeFormatProvider: TimeFormatter,
    coroutineScope: CoroutineScope
): PollenViewContract.PollenViewHost = PollenViewDataMapper(
    timeFormatProvider = timeFormatProvider,
    coroutineScope = coroutineScope
)
