/*
 * Creates the screen's presenter, which the module registers through viewDataMapper. It returns
 * TeltaVanTripDetailViewDataMapper as the presenter interface, built with the given
 * TripStateMapper and coroutine scope.
 */
package com.galrebex.teltavan.ui.safetycoachtripdetail

import kotlinx.coroutines.CoroutineScope
import app.trip.state.TripStateMapper

fun TeltaVanTripDetailContract.Companion.createViewDataMapper(
    teltaVanTripDetailStateFactory: TripStateMapper,
    coroutineScope: CoroutineScope,
): TeltaVanTripDetailContract.TeltaVanTripDetailPresenter {
    return TeltaVanTripDetailViewDataMapper(
        teltaVanTripDetailStateFactory = teltaVanTripDetailStateFactory,
        coroutineScope = coroutineScope,
    )
}
