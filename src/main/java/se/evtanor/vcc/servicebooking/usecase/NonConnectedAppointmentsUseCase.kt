/*
 * Suspending contract that looks up a vehicle's appointments by VIN and returns the list as a
 * Result.
 */
package se.evtanor.vcc.servicebooking.usecase

import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel

interface NonConnectedAppointmentsUseCase {
    suspend operator fun invoke(vin: String): Result<List<AppointmentModel>>
}
