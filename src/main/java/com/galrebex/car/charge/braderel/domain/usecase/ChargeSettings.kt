package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin

/**
 * Functional interface, so the factory can build it from a repository's clearErrors reference.
 */
fun interface ChargeSettings {
    fun clearErrors(vin: Vin)

    /** Receiver for the factory functions of [ChargeSettings]. */
    companion object
}
