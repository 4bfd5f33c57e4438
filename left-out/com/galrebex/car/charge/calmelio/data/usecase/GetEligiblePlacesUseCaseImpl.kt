/*
 * Builds a GetEligiblePlacesUseCase that forwards each call's VIN and charging option type to the
 * repository's getEligiblePlaces and returns that Result as is.
 */
package com.galrebex.car.charge.calmelio.data.usecase

import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import entities.EligiblePlace
import repositories.SmartChargingRepository
import usecases.GetEligiblePlacesUseCase

fun buildGetEligiblePlacesUseCase(
    agnosticTormeVikRepository: SmartChargingRepository,
): GetEligiblePlacesUseCase {
    return object : GetEligiblePlacesUseCase {
        override suspend fun invoke(
            vin: String,
            chargingOptionType: ChargingOptionType,
        ): Result<List<EligiblePlace>> {
            // Nothing is mapped or retried here, so a failed Result from the repository reaches
            // the caller unchanged.
            return agnosticTormeVikRepository.getEligiblePlaces(
                vin = vin,
                chargingOptionType = chargingOptionType,
            )
        }
    }
}
