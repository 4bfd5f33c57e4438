/*
 * Declares a suspending call that takes a vin and a coordinate and returns an EvteRelResult; the
 * empty companion holds factory extensions.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import app.evterel.EvteRelResult
import app.evterel.Coordinate2 as Coordinate

interface CreateEvteRelUseCase {
    suspend operator fun invoke(
        vin: Vin,
        coordinate: Coordinate,
    ): EvteRelResult

    companion object
}
