/*
 * Adds a companion factory that builds DeleteTspRecentLocationUseCaseImpl from a vehicle service,
 * which may be null.
 */
package se.evtanor.vcc.domain.tspchargetimer.usecase

import vehicle.info.VehicleService

fun DeleteTspRecentLocationUseCase.Companion.createDeleteTspRecentLocationUseCase(selectedVehicle: VehicleService?):DeleteTspRecentLocationUseCase = DeleteTspRecentLocationUseCaseImpl(selectedVehicle)
