/*
 * Builds a TripsViewMapper by constructing a TripsViewDataMapper from the UI mapper, coroutine
 * scope and clock, exposing it only through the interface.
 */
package com.galrebex.vallevel.ui.trips.viewmapper

import java.time.Clock
import kotlinx.coroutines.CoroutineScope

public fun TripsViewContract.Companion.createTripsViewMapper(
    tripsViewUiMapper: TripsViewUiMapper,
    coroutineScope: CoroutineScope,
    clock: Clock
): TripsViewContract.TripsViewMapper =
    TripsViewDataMapper(tripsViewUiMapper, coroutineScope, clock)
