/*
 * Exposes provideTripRouteUseCase, which returns a GetTripRouteUseCaseImpl built on the given
 * TripDetailsRepository.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.TripDetailsRepository

fun TripRouteUseCase.Companion.provideTripRouteUseCase(
    tripDetailRepository: TripDetailsRepository,
): TripRouteUseCase {
    return GetTripRouteUseCaseImpl(tripDetailRepository)
}
