/*
 * Builds the trip-detail UI object from a companion extension, passing its arguments through
 * unchanged except the Vin, which is unwrapped to its value.
 */
package com.galrebex.vallevel.ui.detail.viewmapper

import com.galrebex.car.information.domain.entity.Vin
import java.time.Clock
import kotlinx.coroutines.CoroutineScope

/**
 * Callers get only the TripDetailUi interface, never the concrete TripDetailViewDataMapper type.
 */
fun TripDetailContract.Companion.createTripDetailViewDataMapper(vin: Vin, tripId: String, tripDetailUiMapper: TripDetailViewMapper, coroutineScope: CoroutineScope, clock: Clock): TripDetailContract.TripDetailUi {
    return TripDetailViewDataMapper(vin.value, tripId, tripDetailUiMapper, coroutineScope, clock)
}
