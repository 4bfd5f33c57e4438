/*
 * Clears by Vin; as a plain interface, it cannot be built from a lambda.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin

interface ClearVinChargeUseCase {
    fun clear(vin: Vin)

    companion object
}
