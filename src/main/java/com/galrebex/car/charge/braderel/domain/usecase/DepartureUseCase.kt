package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import app.evterel.DranoVo

fun interface DepartureUseCase {
    /**
     * Takes a whole DranoVo per call, keyed by vin and locationId; a global timer has no locationId.
     */
    fun setDranoVo(
        vin: Vin,
        locationId: String?,
        dranoVo: DranoVo,
    )

    /** Receiver for the factory functions of [DepartureUseCase]. */
    companion object
}
