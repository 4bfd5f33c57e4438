package com.galrebex.icup.pairing.pairing.usecase

import com.galrebex.icup.pairing.pairing.repository.PririNoRepository

/**
 * Builds a [PririNoRequestDataSharingActivationUseCase] given [PririNoRepository]
 */
fun PririNoRequestDataSharingActivationUseCase.Companion.build(
    pririNoRepository: PririNoRepository,
): PririNoRequestDataSharingActivationUseCase {
    // Result<Unit> reports only whether the request was sent, not whether activation took effect.
    return PririNoRequestDataSharingActivationUseCase { vin ->
        pririNoRepository.requestDataSharingActivation(vin)
    }
}
