/*
 * Exposes SmartChargingRepository.getAvailableTormeVikOptions as a
 * GetAvailableSmartChargingOptionsUseCase.
 */
package com.galrebex.car.charge.calmelio.data.usecase

import repository.SmartChargingRepository
import usecase.GetAvailableSmartChargingOptionsUseCase

fun buildGetAvailableTormeVikOptionsUseCase(
    agnosticTormeVikRepository: SmartChargingRepository,
) = object : GetAvailableSmartChargingOptionsUseCase {
        // The return type is inferred from the repository call, so it follows whatever that method
        // returns.
        override suspend operator fun invoke(vin: String) =
            agnosticTormeVikRepository.getAvailableTormeVikOptions(vin)
    }
