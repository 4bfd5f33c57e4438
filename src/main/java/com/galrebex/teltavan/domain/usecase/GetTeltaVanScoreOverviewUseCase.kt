/*
 * Builds a ScoreOverviewUseCase that reads the vehicle's market from current car information and
 * then fetches its vehicle status from the repository with that market.
 */
package com.galrebex.teltavan.domain.usecase

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import teltavan.data.TeltaVanRepository
import teltavan.model.TeltaVanScoreOverview
import kotlinx.coroutines.flow.first

fun ScoreOverviewUseCase.Companion.createScoreOverviewUseCase(
    getCarInformationFlowUseCase: CarInformationFlowRepository,
    teltaVanRepository: TeltaVanRepository
): ScoreOverviewUseCase =
    object : ScoreOverviewUseCase {
        override suspend fun invoke(vin: Vin): Result<TeltaVanScoreOverview> {
            // An exception thrown inside this block, including a repository failure rethrown by
            // getOrThrow, comes back as a failed Result.
            return runCatching {
                // first() suspends until one emission arrives and uses only that snapshot.
                val carInfo = getCarInformationFlowUseCase
                    .observeCarInformation(vin)
                    .first()
                // Missing car info and missing market both end the call here.
                val market = carInfo?.market ?: throw IllegalStateException("car info is null")
                teltaVanRepository.fetchVehicleStatus(
                    vin = vin.value,
                    market = market,
                ).getOrThrow()
            }
        }
    }
