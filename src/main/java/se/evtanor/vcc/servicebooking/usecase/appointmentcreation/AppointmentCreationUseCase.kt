/*
 * Wires the bookings repository and the appointment list cache into CancelAppointmentUseCaseImpl
 * behind this interface, so callers depend only on the invoke that takes an id.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation

import cache.AppointmentListCache
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.repository.BookingsRepository

/** Cancels a booked appointment (CancelAppointmentUseCaseImpl); the collection tracking screen's cancel. */
interface AppointmentCreationUseCase {
    /**
     * A successful Result may still carry null, and callers must handle that apart from a failed
     * Result.
     */
    suspend operator fun invoke(appointmentId: String): Result<AppointmentModel?>
}

internal fun createAppointmentCreationUseCase(
    repository: BookingsRepository,
    appointmentListCache: AppointmentListCache
): AppointmentCreationUseCase = CancelAppointmentUseCaseImpl(repository, appointmentListCache)
