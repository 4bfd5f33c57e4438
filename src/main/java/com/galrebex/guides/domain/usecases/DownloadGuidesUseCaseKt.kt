/*
 * Each call builds a new DownloadGuidesUseCase that passes the group id straight to the given
 * repository's downloadGuides.
 */
package com.galrebex.guides.domain.usecases

import repository.GuidesRepository

fun DownloadGuidesUseCase.DownloadGuidesUseCaseBuilder.createDownloadGuidesUseCase(
    guidesRepository: GuidesRepository,
) = object : DownloadGuidesUseCase {
    override suspend fun invoke(groupId: String) = guidesRepository.downloadGuides(groupId)
}
