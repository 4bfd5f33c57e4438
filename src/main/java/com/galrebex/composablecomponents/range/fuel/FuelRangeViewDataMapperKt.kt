/*
 * Creates the fuel range view data mapper from a fuel status converter and a coroutine scope, and
 * returns it as FuelRangeViewDataPresentable.
 */
package com.galrebex.composablecomponents.range.fuel

import com.galrebex.composablecomponents.range.fuel.FuelRange.FuelRangeViewDataPresentable
import app.fuel.mapping.FuelStatusConverter
import kotlinx.coroutines.CoroutineScope

internal fun FuelRange.Companion.createViewDataMapper(
    domainFuelStatusToViewStateMapper: FuelStatusConverter,
    coroutineScope: CoroutineScope,
): FuelRangeViewDataPresentable = FuelRangeViewDataMapper(domainFuelStatusToViewStateMapper, coroutineScope)
