/*
 * Exposes provideTripDetailUseCase, which returns a new TripDetailUseCaseImpl over the given
 * TripDetailsRepository.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.TripDetailsRepository

fun TripDetailUseCase.Companion.provideTripDetailUseCase(
    tripDetailRepository: TripDetailsRepository,
): TripDetailUseCase {
    return TripDetailUseCaseImpl(tripDetailRepository)
}
