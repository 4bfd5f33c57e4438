/*
 * Each call builds a new GetGuideByIdUseCase whose invoke hands the guide id unchanged to the
 * repository's getGuideById.
 */
package com.galrebex.guides.domain.usecases

import repository.GuidesRepository

fun GetGuideByIdUseCase.GetGuideByIdUseCaseBuilder.createGetGuideByIdUseCase(
    guidesRepository: GuidesRepository,
) = object : GetGuideByIdUseCase {
    override suspend fun invoke(guideId: String) = guidesRepository.getGuideById(guideId)
}
