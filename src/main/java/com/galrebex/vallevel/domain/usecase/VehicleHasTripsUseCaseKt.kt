/*
 * Builds a VehicleHasTripsUseCase that passes the given vin to observeHasTrips and returns that
 * flow.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.VehicleTripSync

fun VehicleHasTripsUseCase.Companion.toVehicleHasTripsUseCase(tripsRepository: VehicleTripSync): VehicleHasTripsUseCase =
    VehicleHasTripsUseCase { vehicleId ->
        tripsRepository.observeHasTrips(vehicleId)
    }
