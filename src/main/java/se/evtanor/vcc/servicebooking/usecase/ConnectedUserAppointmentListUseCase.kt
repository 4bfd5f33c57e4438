/*
 * Returns a StateFlow, not a suspending call, so callers observe the appointment list as it
 * changes.
 */
package se.evtanor.vcc.servicebooking.usecase

import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel

interface ConnectedUserAppointmentListUseCase {
    operator fun invoke(): StateFlow<List<AppointmentModel>>

    companion object
}
