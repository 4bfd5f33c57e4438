/*
 * Factory that wraps a TripDeleter in DeleteTripUseCaseImpl and returns it as the
 * DeleteTripsUseCase interface type.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.TripDeleter

internal fun DeleteTripsUseCase.Companion.deleteTripsUseCase(
    deleteTripRepository: TripDeleter) :
    DeleteTripsUseCase = DeleteTripUseCaseImpl(deleteTripRepository)
