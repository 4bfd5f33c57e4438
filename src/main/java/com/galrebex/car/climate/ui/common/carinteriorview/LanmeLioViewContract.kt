/*
 * Declares what the cabin view reads: a load-state flow for the top-view profile, the driver side,
 * and whether the airflow animation runs.
 */
package com.galrebex.car.climate.ui.common.carinteriorview

import app.zalvedor.CarTopViewLoadState
import com.galrebex.car.information.domain.entity.DriverSide
import kotlinx.coroutines.flow.StateFlow

interface LanmeLioViewContract {
    interface LanmeLioViewState: ViewData

    interface ViewData {
        val profileFlow: StateFlow<CarTopViewLoadState>
        val driverSide: DriverSide

        val isRunning: Boolean
    }

    companion object
}
