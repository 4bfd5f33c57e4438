/*
 * Public factory that hides the internal TripElapsedTimeUseCaseImpl behind the
 * TripElapsedTimeUseCase interface.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.TripDetailsRepository

public fun TripElapsedTimeUseCase.Companion.getTripElapsedTimeUseCase(
    tripDetailRepository: TripDetailsRepository,
): TripElapsedTimeUseCase = TripElapsedTimeUseCaseImpl(tripDetailRepository)
