/*
 * Builds a RoadsideAssistanceViewDataMapper for a VIN and coroutine scope, typed as the full
 * read-and-write contract.
 */
package com.galrebex.car.support.roadsideassistance.ui

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope

internal fun RoadsideAssistanceContract.Companion.createViewDataMapper(
    vin: Vin,
    coroutineScope: CoroutineScope,
): RoadsideAssistanceContract.RoadsideAssistanceFullContract =
    RoadsideAssistanceViewDataMapper(vin, coroutineScope)
