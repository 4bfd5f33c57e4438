/*
 * Companion extension that creates ChargingLocationsUseCaseImpl around the given vehicle
 * repository.
 */
package se.evtanor.vcc.domain.charginglocations

import se.evtanor.vcc.vehicle.repository.VehicleRepository2

fun ChargingLocationsUseCase.Companion.create(vehicleRepository: VehicleRepository2): ChargingLocationsUseCase =
    ChargingLocationsUseCaseImpl(vehicleRepository)
