/*
 * Builds a TripStatusUseCase that returns the sync repository's observeSyncStatus flow when
 * invoked.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.VehicleTripSync

fun TripStatusUseCase.Companion.toTripsFlowUseCase(tripsRepository: VehicleTripSync): TripStatusUseCase =
    TripStatusUseCase {
        tripsRepository.observeSyncStatus()
    }
