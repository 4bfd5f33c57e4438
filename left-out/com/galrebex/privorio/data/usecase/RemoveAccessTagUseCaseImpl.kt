/*
 * Wraps the repository's removeAccessTag as a RemoveAccessTagUseCase, forwarding the token id with
 * no checks of its own.
 */
package com.galrebex.privorio.data.usecase

import repository.WallboxRepository
import domain.RemoveAccessTagUseCase

internal fun buildRemoveAccessTagUseCase(
    privorioRepository: WallboxRepository,
) = object : RemoveAccessTagUseCase {
    override suspend fun invoke(tokenId: String): Result<Boolean> =
        privorioRepository.removeAccessTag(tokenId = tokenId)

}
