/*
 * Cancels a booking through the repository and keeps the cached appointment list in step with the
 * result.
 */
package se.evtanor.vcc.servicebooking.usecase

import cache.AppointmentListCache

import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.repository.BookingRepository

internal class CancelAppointmentUseCaseImpl(
    private val bookingsRepository: BookingRepository,
    private val appointmentListCache: AppointmentListCache
) : CancelAppointmentUseCase {

    override suspend fun invoke(appointmentId: String): Result<AppointmentModel> {
        val result = bookingsRepository.cancelBooking(appointmentId)
        // The appointment is removed from the cache only on success, so a failed cancel leaves the
        // cache unchanged; the repository's Result is returned either way.
        if (result.isSuccess) {
            appointmentListCache.removeAppointment(appointmentId)
        }
        return result
    }
}
