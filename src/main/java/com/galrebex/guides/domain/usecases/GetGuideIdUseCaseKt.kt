/*
 * Each call builds a new GetGuideIdUseCase that forwards the vin, page and pageSize unchanged to
 * the given repository's getGuideId.
 */
package com.galrebex.guides.domain.usecases

import repository.GuidesRepository

fun GetGuideIdUseCase.GetGuideIdUseCaseBuilder.createGetGuideIdUseCase(
    guidesRepository: GuidesRepository,
) = object : GetGuideIdUseCase {
    override suspend
    operator fun invoke(vin: String, page: Int, pageSize: Int) =
        guidesRepository.getGuideId(vin, page, pageSize)
}
