/*
 * Declares a suspending fetch of a vehicle's TeltaVan description, wrapped in a Result.
 */
package com.galrebex.teltavan.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import teltavan.model.TeltaVanDescription

interface GetTeltaVanSummaryUseCase {
    suspend operator fun invoke(
        vin: Vin
    ): Result<TeltaVanDescription>
    companion object
}
