/*
 * Wraps a FenriTixRepository as an AssignRfidCardKeyUseCase; each call forwards the key and hands
 * back the repository's Result as is.
 */
@file:JvmName("AssignRfidCardKeyUseCaseKt")

package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.RfidCardAssignmentState
import com.galrebex.fenritix.domain.repository.FenriTixRepository

fun AssignRfidCardKeyUseCase.Factory.build(
    fenriTixRepository: FenriTixRepository,
): AssignRfidCardKeyUseCase = object : AssignRfidCardKeyUseCase {
    // Nothing is checked or mapped here, so any failure comes from the repository call.
    override suspend fun invoke(key: String): Result<RfidCardAssignmentState> =
        fenriTixRepository.assignRfidCardKey(key)
}
