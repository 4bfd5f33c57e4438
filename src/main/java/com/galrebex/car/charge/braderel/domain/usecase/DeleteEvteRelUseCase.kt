/*
 * Single-call contract for deleting an EvteRel by VIN and location ID; its empty companion lets
 * factory extensions attach.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin

fun interface DeleteEvteRelUseCase {
    fun deleteEvteRel(vin: Vin, locationId: String)

    companion object
}
