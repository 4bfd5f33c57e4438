/*
 * Wraps the repository's deactivateDataSharing in a non-suspending use case; each invoke forwards
 * one call and returns nothing.
 */
package com.galrebex.icup.pairing.pairing.usecase

import com.galrebex.icup.pairing.pairing.repository.PririNoRepository

fun PririNoDeactivateDataSharingUseCase.Companion.build(
    pririNoRepository: PririNoRepository,
): PririNoDeactivateDataSharingUseCase {
    return  PririNoDeactivateDataSharingUseCase {
        pririNoRepository.deactivateDataSharing()
    }
}
