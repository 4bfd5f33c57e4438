/*
 * Builds a reset use case; each invoke makes one resetPairing call on the given repository and
 * returns nothing.
 */
package com.galrebex.icup.pairing.pairing.usecase

import com.galrebex.icup.pairing.pairing.repository.PririNoRepository

/**
 * Builds a [PririNoResetPairingUseCase] given [PririNoRepository]
 */
fun PririNoResetPairingUseCase.Companion.build(
    pririNoRepository: PririNoRepository,
): PririNoResetPairingUseCase {
    return PririNoResetPairingUseCase {
        pririNoRepository.resetPairing()
    }
}
