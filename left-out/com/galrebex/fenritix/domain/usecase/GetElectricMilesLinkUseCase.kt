/*
 * Adds a build factory on ElectricMilesLinkUseCase's companion that returns an anonymous
 * implementation passing each invoke to the given repository.
 */
package com.galrebex.fenritix.domain.usecase

import repository.ElectricMilesRepository

fun ElectricMilesLinkUseCase.Companion.build(
    repository: ElectricMilesRepository
): ElectricMilesLinkUseCase {
    return object : ElectricMilesLinkUseCase {
        override suspend fun invoke(vin: String): Result<String> {
            // The repository's Result is returned as is, failures included.
            return repository.getPromoLink(vin)
        }
    }
}
