/*
 * Each call builds a new MarkGuideAsSeenUseCase whose invoke hands the guide id unchanged to the
 * repository's markGuideAsSeen.
 */
package com.galrebex.guides.domain.usecases

import repository.GuidesRepository

fun MarkGuideAsSeenUseCase.MarkGuideAsSeenUseCaseBuilder.createMarkGuideAsSeenUseCase(
    guidesRepository: GuidesRepository,
) = object : MarkGuideAsSeenUseCase {
    override suspend fun invoke(guideId: String) = guidesRepository.markGuideAsSeen(guideId)
}
