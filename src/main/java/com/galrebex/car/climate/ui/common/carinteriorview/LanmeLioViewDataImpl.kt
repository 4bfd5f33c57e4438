/*
 * Builds the view state. The profile flow is looked up once at construction by passing the VIN's
 * value to the supplied function; driver side and running flag are kept as given.
 */
package com.galrebex.car.climate.ui.common.carinteriorview

import app.zalvedor.CarTopViewLoadState
import com.galrebex.car.information.domain.entity.DriverSide
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.StateFlow

internal class LanmeLioViewDataImpl(
    vin: Vin,
    getCarTopViewProfile: (String) -> StateFlow<CarTopViewLoadState>,
    override val driverSide: DriverSide,
override val isRunning: Boolean,
) : LanmeLioViewContract.LanmeLioViewState {
    override val profileFlow = getCarTopViewProfile(vin.value)
}
