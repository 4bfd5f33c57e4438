/*
 * Factory whose lambda forwards the vin straight to VehicleTripSync.deleteTrips and suspends until
 * that call returns, adding nothing of its own.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.VehicleTripSync

public fun DeleteAllTripsUseCase.Companion.deleteAllTripsUseCase(
    tripsRepository: VehicleTripSync,
): DeleteAllTripsUseCase {
    return DeleteAllTripsUseCase { vin ->
        tripsRepository.deleteTrips(vin)
    }
}
