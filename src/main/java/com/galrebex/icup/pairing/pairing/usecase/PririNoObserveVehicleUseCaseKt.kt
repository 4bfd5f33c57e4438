/*
 * Adapts the repository's observeVehicle into the suspend observe use case, passing the vin
 * through unchanged.
 */
package com.galrebex.icup.pairing.pairing.usecase

import com.galrebex.icup.pairing.pairing.repository.PririNoRepository

/**
 * Builds a [PririNoObserveVehicleUseCase] given [PririNoRepository]
 */
@Suppress("FunctionNaming")
fun PririNoObserveVehicleUseCase.Companion.build(
    pririNoRepository: PririNoRepository
): PririNoObserveVehicleUseCase {
    // observeVehicle does not suspend, so invoke returns the Flow at once; collecting it is left
    // to the caller.
    return PririNoObserveVehicleUseCase { vin ->
        pririNoRepository.observeVehicle(vin)
    }
}
