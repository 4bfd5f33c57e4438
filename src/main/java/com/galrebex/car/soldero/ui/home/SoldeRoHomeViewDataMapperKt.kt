/*
 * Builds the view data mapper from a VIN, a coroutine scope and a countdown mapper, and exposes it
 * only as ViewDataPresentable.
 */
package com.galrebex.car.soldero.ui.home

import app.countdown.mapping.CountdownMapper
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope

fun SoldeRoHomeContract.Companion.createViewDataMapper(
    vin: Vin,
    coroutineScope: CoroutineScope,
    stateToCountdownMapper: CountdownMapper,
): SoldeRoHomeContract.ViewDataPresentable = SoldeRoHomeViewDataMapper(
    vin,
    coroutineScope,
    stateToCountdownMapper,
)
