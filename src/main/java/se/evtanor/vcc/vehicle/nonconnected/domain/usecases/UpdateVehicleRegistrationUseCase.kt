package se.evtanor.vcc.vehicle.nonconnected.domain.usecases

import vehicle.info.VehicleService as Vehicle

/**
 * Saves the registration number of a non-connected vehicle.
 */
interface UpdateVehicleRegistrationUseCase {
    suspend operator fun invoke(vehicle: Vehicle, registration: String): Result<Unit>
}
