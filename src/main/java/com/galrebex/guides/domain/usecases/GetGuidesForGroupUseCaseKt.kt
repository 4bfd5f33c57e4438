/*
 * Each call builds a new GetGuidesForGroupUseCase whose invoke passes the group id and page size
 * unchanged to the repository's getGuidesForGroup.
 */
package com.galrebex.guides.domain.usecases

import repository.GuidesRepository

fun GetGuidesForGroupUseCase.GetGuidesForGroupUseCaseBuilder.createGetGuidesForGroupUseCase(
    guidesRepository: GuidesRepository,
) = object : GetGuidesForGroupUseCase {
    override suspend fun invoke(groupId: String, pageSize: Int) =
        guidesRepository.getGuidesForGroup(groupId, pageSize)
}
