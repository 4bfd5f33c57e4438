package se.evtanor.vcc.servicebooking.usecase.appointments

import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.repository.BookingsRepository

/**
 * The selected appointment (the one SaveSelectedAppointmentUseCase saved last), null while none is.
 */
fun interface AppointmentsRepository {
    operator fun invoke(): StateFlow<AppointmentModel?>

    companion object
}

object AppointmentListUseCaseFactory {
    fun create(bookingsRepository: BookingsRepository): AppointmentsRepository =
        AppointmentsRepository { bookingsRepository.appointment }
}
