/*
 * Exposes the mapper, built on the caller's coroutine scope, only through its
 * StationDetailsController interface.
 */
package com.galrebex.fenritix.stations.ui.details

import kotlinx.coroutines.CoroutineScope

fun StationDetailsViewData.Companion.createViewDataMapper(
    coroutineScope: CoroutineScope,
): StationDetailsViewData.StationDetailsController = StationDetailsViewDataMapper(
    coroutineScope = coroutineScope,
)
