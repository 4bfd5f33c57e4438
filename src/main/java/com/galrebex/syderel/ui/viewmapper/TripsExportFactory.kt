/*
 * Builds the trips-export view model from a Vin, clock, UI mapper and coroutine scope, passing the
 * Vin's string value to TripsExportViewDataMapper.
 */
package com.galrebex.syderel.ui.viewmapper

import com.galrebex.car.information.domain.entity.Vin
import java.time.Clock
import kotlinx.coroutines.CoroutineScope

fun TripsExportContract.Companion.create(
    vin: Vin,
    systemClock: Clock,
    tripsExportViewMapper: TripsExportViewUiMapper,
    viewModelScope: CoroutineScope,
): TripsExportContract.TripsExportViewModel = TripsExportViewDataMapper(
    vin = vin.value,
    clock = systemClock,
    sydeRelViewUiMapper = tripsExportViewMapper,
    coroutineScope = viewModelScope,
)
