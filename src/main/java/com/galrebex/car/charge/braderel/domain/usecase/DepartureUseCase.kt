package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import app.evterel.DranoVo

fun interface DepartureUseCase {
    /**
     * Takes a whole DranoVo2 per call, keyed by vin and locationId.
     */
    fun updateTimer(
        vin: Vin,
        locationId: String,
        timer: DranoVo,
    )

    /** Receiver for the factory functions of [DepartureUseCase]. */
    companion object
}
