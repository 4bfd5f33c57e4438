/*
 * Builds a TripListUseCase that returns the sync repository's observeTripSummaries flow when
 * invoked.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.VehicleTripSync

fun TripListUseCase.Companion.toTripListUseCase(tripsRepository: VehicleTripSync): TripListUseCase =
    TripListUseCase {
        tripsRepository.observeTripSummaries()
    }
