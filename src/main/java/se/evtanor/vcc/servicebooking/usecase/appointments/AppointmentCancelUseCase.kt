/*
 * Looks up an appointment by id through BookingsRepository.findAppointmentById. The factory object
 * builds the fun interface from a lambda.
 */
package se.evtanor.vcc.servicebooking.usecase.appointments

import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.repository.BookingsRepository

/**
 * The cached appointment with the given id, or null.
 */
fun interface AppointmentCancelUseCase {
    /**
     * The call is not suspending and returns the repository's answer directly.
     */
    operator fun invoke(withId: String): AppointmentModel?

    companion object
}

object AppointmentCancelUseCaseFactory {
    fun create(bookingsRepository: BookingsRepository): AppointmentCancelUseCase =
        AppointmentCancelUseCase { bookingsRepository.findAppointmentById(it) }
}
