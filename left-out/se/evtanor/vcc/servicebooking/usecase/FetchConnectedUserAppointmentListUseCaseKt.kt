/*
 * Builds a use case that exposes the repository's appointments as a StateFlow, keeping only those
 * for which isAppointmentVisible is true, with an empty list given as the starting value.
 */
package se.evtanor.vcc.servicebooking.usecase

import com.galrebex.parch.toStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.repository.BookingRepository
import se.evtanor.vcc.servicebooking.utils.isAppointmentVisible

internal fun ConnectedUserAppointmentListUseCase.Companion.build(
    repository: BookingRepository
): ConnectedUserAppointmentListUseCase =
    object : ConnectedUserAppointmentListUseCase {

        override fun invoke(): StateFlow<List<AppointmentModel>> {
            // The filter runs on every list the repository emits, so hidden appointments never
            // reach collectors.
            return repository.appointments()
                .map { data -> data.filter { it.isAppointmentVisible() } }
                .toStateFlow(emptyList())
        }
    }
