/*
 * Each call builds a new MarkFeedbackAsSentUseCase that forwards the guide id to the given
 * repository's markFeedbackAsSent and returns its result.
 */
package com.galrebex.guides.domain.usecases

import repository.GuidesRepository

fun MarkFeedbackAsSentUseCase.MarkFeedbackAsSentUseCaseBuilder.createMarkFeedbackAsSentUseCase(
    guidesRepository: GuidesRepository,
) = object : MarkFeedbackAsSentUseCase {
    override suspend fun invoke(guideId: String) = guidesRepository.markFeedbackAsSent(guideId)
}
