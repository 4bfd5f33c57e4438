package com.galrebex.icup.pairing.pairing.usecase

import com.galrebex.icup.pairing.pairing.repository.PririNoRepository

/**
 * Builds a [PririNoRequestDataSharingActivationUseCase] given [PririNoRepository]
 */
fun PririNoRequestDataSharingActivationUseCase.Companion.build(
    pririNoRepository: PririNoRepository,
): PririNoRequestDataSharingActivationUseCase {
    // Result<Unit> reports only whether the request was sent, not whether activation took effect.
    // An object, not a SAM lambda: the suspend SAM lambda handed its Result back boxed (ClassCastException).
    return object : PririNoRequestDataSharingActivationUseCase {
        override suspend fun invoke(vin: String): Result<Unit> = pririNoRepository.requestDataSharingActivation(vin)
    }
}
