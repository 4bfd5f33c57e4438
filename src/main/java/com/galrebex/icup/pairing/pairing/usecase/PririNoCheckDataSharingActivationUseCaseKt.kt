package com.galrebex.icup.pairing.pairing.usecase

import com.galrebex.icup.pairing.pairing.repository.PririNoRepository

/**
 * Builds a [PririNoCheckDataSharingActivationUseCase] given [PririNoRepository]
 */
fun PririNoCheckDataSharingActivationUseCase.Companion.build(
    pririNoRepository: PririNoRepository,
): PririNoCheckDataSharingActivationUseCase {
    // Forwards the vin unchanged and returns the repository's Result as is, without validation.
    // An object, not a SAM lambda: the suspend SAM lambda handed its Result back boxed (ClassCastException).
    return object : PririNoCheckDataSharingActivationUseCase {
        override suspend fun invoke(vin: String): Result<Boolean> = pririNoRepository.checkDataSharingActivation(vin)
    }
}
