/*
 * Declares a suspending fetch of a vehicle's TeltaVan score overview, wrapped in a Result.
 */
package com.galrebex.teltavan.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import teltavan.model.TeltaVanScoreOverview

interface ScoreOverviewUseCase {
    suspend operator fun invoke(
        vin: Vin
    ): Result<TeltaVanScoreOverview>

    companion object
}
