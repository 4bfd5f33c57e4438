/*
 * Cancels an appointment by id and returns the resulting AppointmentModel in a Result.
 */
package se.evtanor.vcc.servicebooking.usecase

import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel

interface CancelAppointmentUseCase {
    suspend operator fun invoke(appointmentId: String): Result<AppointmentModel>
}
