/*
 * Companion extension that returns the implementation backed by the given vehicle repository.
 */
package se.evtanor.vcc.domain.charginglocations

import se.evtanor.vcc.vehicle.repository.VehicleRepository2

fun AcceptedChargingLocationsUseCase.Companion.create(vehicleRepository: VehicleRepository2): AcceptedChargingLocationsUseCase =
    GetAcceptedChargingLocationsUseCaseImpl(vehicleRepository)
