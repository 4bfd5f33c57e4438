/*
 * Extends the companion with a builder that binds the start-charging implementation to a vehicle
 * that may be null.
 */
package se.evtanor.vcc.domain.tspchargetimer.usecase

import vehicle.info.VehicleService

fun StartTspChargingNowUseCase.Companion.createStartTspChargingNowUseCase(selectedVehicle: VehicleService?): StartTspChargingNowUseCase {
    return StartTspChargingNowUseCaseImpl(selectedVehicle = selectedVehicle)
}
