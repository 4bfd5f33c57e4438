package se.evtanor.vcc.servicebooking.usecase.appointments

import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.repository.BookingsRepository

/**
 * Makes the given appointment the selected one (BookingsRepository.appointment), keeping it in the
 * cached list.
 */
fun interface SaveSelectedAppointmentUseCase {
    fun save(appointment: AppointmentModel)

    companion object
}

object AppointmentRescheduleUseCaseFactory {
    fun create(bookingsRepository: BookingsRepository): SaveSelectedAppointmentUseCase =
        SaveSelectedAppointmentUseCase { bookingsRepository.cacheAppointment(it) }
}
