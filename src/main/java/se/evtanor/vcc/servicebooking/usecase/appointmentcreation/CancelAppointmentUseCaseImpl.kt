/*
 * Cancels a booking through the repository and removes the appointment from the local list cache
 * only when that call succeeds; a failure is returned unchanged.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation

import cache.AppointmentListCache
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.repository.BookingsRepository

internal class CancelAppointmentUseCaseImpl(
    private val bookingsRepository: BookingsRepository,
    private val appointmentListCache: AppointmentListCache
) : AppointmentCreationUseCase {

    override suspend operator fun invoke(appointmentId: String): Result<AppointmentModel?> {
        return bookingsRepository.cancelBooking(appointmentId = appointmentId).onSuccess {
            // Skipped on failure, so a booking that could not be cancelled stays in the cache.
            appointmentListCache.removeAppointment(appointmentId)

        }
    }
}
