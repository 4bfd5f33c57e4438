package com.galrebex.car.charge.common.ui.home

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope

/**
 * Give the returned object to both the orchestrator and the view, so writes reach the screen.
 */
fun ChargeContract.Companion.createChargeViewDataMapper(
    vin: Vin,
    coroutineScope: CoroutineScope
): ChargeContract.ChargeViewDataPresentable = ChargeViewDataMapper(vin, coroutineScope)
