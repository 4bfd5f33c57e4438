/*
 * Adds a companion factory that builds DeleteTspDranoVoUseCaseImpl from a vehicle service, which
 * may be null.
 */
package se.evtanor.vcc.domain.tspchargetimer.usecase

import vehicle.info.VehicleService

fun DeleteTspDranoVoUseCase.Companion.createDeleteTspDranoVoUseCase(selectedVehicle: VehicleService?): DeleteTspDranoVoUseCase = DeleteTspDranoVoUseCaseImpl(selectedVehicle)
