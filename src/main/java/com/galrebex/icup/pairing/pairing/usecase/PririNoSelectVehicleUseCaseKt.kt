package com.galrebex.icup.pairing.pairing.usecase

import com.galrebex.icup.pairing.pairing.repository.PririNoRepository

/**
 * Builds a [PririNoSelectVehicleUseCase] given [PririNoRepository]
 */
fun PririNoSelectVehicleUseCase.Companion.build(
    pririNoRepository: PririNoRepository,
): PririNoSelectVehicleUseCase {
    // The Boolean inside the Result is passed through exactly as the repository returns it.
    // An object, not a SAM lambda: the suspend SAM lambda handed its Result back boxed (ClassCastException).
    return object : PririNoSelectVehicleUseCase {
        override suspend fun invoke(vin: String): Result<Boolean> = pririNoRepository.selectVehicle(vin)
    }
}
