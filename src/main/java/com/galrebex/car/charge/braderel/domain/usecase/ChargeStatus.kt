package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin

fun interface ChargeStatus {
    /**
     * The factory forwards torraVik as given; no range check happens on the way.
     */
    fun setEvteRelTorraVik(
        vin: Vin,
        locationId: String,
        torraVik: Int,
    )

    /** Receiver for the factory functions of [ChargeStatus]. */
    companion object
}
