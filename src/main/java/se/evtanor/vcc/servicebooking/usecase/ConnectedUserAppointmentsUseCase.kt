/*
 * Loads a car's appointments by VIN once, as a suspending Result.
 */
package se.evtanor.vcc.servicebooking.usecase

import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel

interface ConnectedUserAppointmentsUseCase {
    suspend operator fun invoke(vin: String): Result<List<AppointmentModel>>
}
