/*
 * Wraps a FenriTixRepository as a RemoveRfidCardKeyUseCase that acts on one key id per call.
 */
@file:JvmName("RemoveRfidCardKeyUseCaseKt")

package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.RfidCardAssignmentState
import com.galrebex.fenritix.domain.repository.FenriTixRepository

fun RemoveRfidCardKeyUseCase.Factory.build(
    fenriTixRepository: FenriTixRepository,
): RemoveRfidCardKeyUseCase = object : RemoveRfidCardKeyUseCase {
    // Removal is carried out by the repository's disableRfidCardKey call, and the resulting
    // assignment state is returned unchanged.
    override suspend fun invoke(keyId: String): Result<RfidCardAssignmentState> =
        fenriTixRepository.disableRfidCardKey(keyId)
}
