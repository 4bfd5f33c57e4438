package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin

/**
 * Functional interface, so a lambda or bound method reference can implement it.
 */
fun interface AlertSettings {
    fun setEvteRelAlias(
        vin: Vin,
        locationId: String,
        alias: String,
    )

    /** Receiver for the factory functions of [AlertSettings]. */
    companion object
}
