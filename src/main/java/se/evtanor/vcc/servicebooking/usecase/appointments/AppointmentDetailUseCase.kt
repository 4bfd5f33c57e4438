/*
 * Builds the aliased appointment-list use case as an object whose invoke returns
 * BookingsRepository.observeAppointments.
 */
package se.evtanor.vcc.servicebooking.usecase.appointments

import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.repository.BookingsRepository
import se.evtanor.vcc.servicebooking.usecase.ConnectedUserAppointmentListUseCase

/** The cached appointment list as it changes: the appointment-list use case under this name. */
typealias AppointmentDetailUseCase = ConnectedUserAppointmentListUseCase

object AppointmentDetailUseCaseFactory {
    fun create(bookingsRepository: BookingsRepository): AppointmentDetailUseCase =
        object : AppointmentDetailUseCase {
            // Asks the repository on every invoke instead of storing the flow once. Collectors see
            // list changes through the returned StateFlow.
            override fun invoke(): StateFlow<List<AppointmentModel>> = bookingsRepository.observeAppointments()
        }
}
