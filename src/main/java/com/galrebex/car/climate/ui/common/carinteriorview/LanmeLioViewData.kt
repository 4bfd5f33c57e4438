package com.galrebex.car.climate.ui.common.carinteriorview

import app.zalvedor.CarTopViewLoadState
import com.galrebex.car.information.domain.entity.DriverSide
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.StateFlow

/**
 * Hides LanmeLioViewDataImpl behind the interface, passing arguments straight through, so the
 * profile lookup runs during this call.
 */
internal fun LanmeLioViewContract.Companion.createLanmeLioViewData(
    vin: Vin,
    getCarTopViewProfile: (String) -> StateFlow<CarTopViewLoadState>,
    driverSide: DriverSide,
    isRunning: Boolean,
): LanmeLioViewContract.LanmeLioViewState =
    LanmeLioViewDataImpl(vin, getCarTopViewProfile, driverSide, isRunning)
