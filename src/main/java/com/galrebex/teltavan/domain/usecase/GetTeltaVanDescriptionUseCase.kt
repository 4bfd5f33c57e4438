/*
 * Builds a GetTeltaVanSummaryUseCase that takes no locale. It finds the market from the VIN's
 * first car information value and fetches coach settings for that VIN and market.
 */
package com.galrebex.teltavan.domain.usecase

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import teltavan.data.TeltaVanRepository
import teltavan.model.TeltaVanDescription
import kotlinx.coroutines.flow.first

fun GetTeltaVanSummaryUseCase.Companion.buildDescriptionUseCase(
    getCarInformationFlowUseCase: CarInformationFlowRepository,
    teltaVanRepository: TeltaVanRepository
) = object : GetTeltaVanSummaryUseCase {
    override suspend fun invoke(vin: Vin): Result<TeltaVanDescription> {
        return runCatching {
            // A null car information value or a null market throws IllegalStateException, and
            // runCatching returns it as a failure.
            val carInformation = checkNotNull(getCarInformationFlowUseCase.observeCarInformation(vin).first()) { "car info is null" }
            val market = checkNotNull(carInformation.market) { "car info is null" }

            // Unwraps the repository Result, so success gives the TeltaVanDescription directly and
            // failure comes back in the same Result as other errors.
            teltaVanRepository.fetchCoachSettings(vin.value, market).getOrThrow()
        }
    }
}
