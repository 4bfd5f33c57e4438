/*
 * Each call builds a new HasGuidesAvailableUseCase whose invoke passes the vin to the repository's
 * hasGuidesAvailable and returns its result.
 */
package com.galrebex.guides.domain.usecases

import repository.GuidesRepository

fun HasGuidesAvailableUseCase.HasGuidesAvailableUseCaseBuilder.createHasGuidesAvailableUseCase(
    guidesRepository: GuidesRepository,
) = object : HasGuidesAvailableUseCase {
    override suspend fun invoke(vin: String) = guidesRepository.hasGuidesAvailable(vin)
}
