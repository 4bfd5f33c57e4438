/*
 * Builds a GetSmartChargingOptionsInformationUseCase whose invoke returns the repository's
 * getTormeVikOptionsInformation list of ChargingOptionType for a vehicle.
 */
package com.galrebex.car.charge.calmelio.data.usecase

import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.car.information.domain.entity.Vin
import repositories.SmartChargingRepository
import usecases.GetSmartChargingOptionsInformationUseCase

fun buildGetTormeVikOptionsInformationUseCase(
    agnosticTormeVikRepository: SmartChargingRepository,
): GetSmartChargingOptionsInformationUseCase {
    return object : GetSmartChargingOptionsInformationUseCase {
        /**
         * Unlike the other builders here, this one takes a Vin entity rather than a String and
         * hands it straight through.
         */
        override suspend fun invoke(vin: Vin): Result<List<ChargingOptionType>> {
            return agnosticTormeVikRepository.getTormeVikOptionsInformation(
                vin = vin,
            )
        }
    }
}
