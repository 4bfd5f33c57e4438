package com.galrebex.icup.pairing.pairing.usecase

import com.galrebex.icup.pairing.pairing.repository.PririNoRepository

/**
 * Builds a [PririNoCheckDataSharingActivationUseCase] given [PririNoRepository]
 */
fun PririNoCheckDataSharingActivationUseCase.Companion.build(
    pririNoRepository: PririNoRepository,
): PririNoCheckDataSharingActivationUseCase {
    // Forwards the vin unchanged and returns the repository's Result as is, without validation.
    return PririNoCheckDataSharingActivationUseCase { vin ->
        pririNoRepository.checkDataSharingActivation(vin)
    }
}
