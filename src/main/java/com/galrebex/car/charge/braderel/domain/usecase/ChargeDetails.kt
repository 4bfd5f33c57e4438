package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin

fun interface ChargeDetails {
    /**
     * The factory forwards lanleRel as given; no bounds are checked on the way.
     */
    fun setEvteRelLanleRel(
        vin: Vin,
        locationId: String,
        lanleRel: Double,
    )

    /** Receiver for the factory functions of [ChargeDetails]. */
    companion object
}
