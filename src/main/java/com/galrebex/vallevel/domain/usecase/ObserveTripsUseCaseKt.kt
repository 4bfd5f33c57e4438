/*
 * Factory whose lambda forwards the vin to VehicleTripSync.observeTripFeed and returns that Flow
 * as it is.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.VehicleTripSync

public fun ObserveTripsUseCase.Companion.observeTripsUseCase(
    tripsRepository: VehicleTripSync,
) = ObserveTripsUseCase { vin ->
    tripsRepository.observeTripFeed(vin)
}
