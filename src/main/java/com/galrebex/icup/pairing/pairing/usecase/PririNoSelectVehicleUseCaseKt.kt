package com.galrebex.icup.pairing.pairing.usecase

import com.galrebex.icup.pairing.pairing.repository.PririNoRepository

/**
 * Builds a [PririNoSelectVehicleUseCase] given [PririNoRepository]
 */
fun PririNoSelectVehicleUseCase.Companion.build(
    pririNoRepository: PririNoRepository,
): PririNoSelectVehicleUseCase {
    // The Boolean inside the Result is passed through exactly as the repository returns it.
    return PririNoSelectVehicleUseCase { vin ->
        pririNoRepository.selectVehicle(vin)
    }
}
