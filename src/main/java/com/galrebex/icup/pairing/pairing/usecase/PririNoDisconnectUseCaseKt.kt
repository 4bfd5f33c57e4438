/*
 * Builds a disconnect use case that holds no state of its own; each invoke makes one disconnect
 * call on the given repository.
 */
package com.galrebex.icup.pairing.pairing.usecase

import com.galrebex.icup.pairing.pairing.repository.PririNoRepository

/**
 * Builds a [PririNoDisconnectUseCase] given [PririNoRepository]
 */
fun PririNoDisconnectUseCase.Companion.build(
    pririNoRepository: PririNoRepository,
): PririNoDisconnectUseCase {
    return PririNoDisconnectUseCase {
        pririNoRepository.disconnect()
    }
}
