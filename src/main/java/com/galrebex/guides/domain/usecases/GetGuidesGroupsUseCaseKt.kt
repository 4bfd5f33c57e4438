/*
 * Each call builds a new GetGuidesGroupsUseCase that passes the vin to the given repository's
 * getGuidesGroups and returns its result.
 */
package com.galrebex.guides.domain.usecases

import repository.GuidesRepository

fun GetGuidesGroupsUseCase.GetGuidesGroupsUseCaseBuilder.createGetGuidesGroupsUseCase(
    guidesRepository: GuidesRepository,
) = object : GetGuidesGroupsUseCase {
    override suspend fun invoke(vin: String) = guidesRepository.getGuidesGroups(vin)
}
