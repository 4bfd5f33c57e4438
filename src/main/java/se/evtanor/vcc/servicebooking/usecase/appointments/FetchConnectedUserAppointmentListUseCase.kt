package se.evtanor.vcc.servicebooking.usecase.appointments

import com.galrebex.parch.toStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.repository.BookingsRepository
import se.evtanor.vcc.servicebooking.utils.isStartingInFuture

/** The user's appointments that have not started yet, as the cached list changes. */
fun interface FetchConnectedUserAppointmentListUseCase {
    operator fun invoke(): StateFlow<List<AppointmentModel>>

    object UseCaseScope
}

internal fun FetchConnectedUserAppointmentListUseCase.UseCaseScope.build(
    repository: BookingsRepository,
) = FetchConnectedUserAppointmentListUseCase {
    // Keeps only bookings for which isStartingInFuture holds; the filter is re-run on each
    // repository emission, not on a timer.
    repository.observeAppointments()
        .map { bookingList ->
            bookingList.filter { it.isStartingInFuture() }
        }
        // Starts with an empty list until the repository emits
        .toStateFlow(emptyList())
}
