package actions

import app.booking.dropoff.BookingFormState
import app.booking.dropoff.CompletionState
import app.booking.dropoff.CompletionStore
import app.booking.dropoff.ServiceHistoryState
import app.callbacks.ActionProvider

/**
 * The action that clears the service booking caches (the "clear repositories cache" use case of the
 * cancel and confirmation screens, and the activity's cancelled exit): completion data, transport
 * options, service history and the booking form.
 */
internal fun ActionProvider.Companion.createResetAllAction(
    completionState: CompletionState,
    completionStore: CompletionStore,
    serviceHistoryState: ServiceHistoryState,
    bookingFormState: BookingFormState,
): ActionProvider = ActionProvider {
    completionState.setCompleted(false)
    completionState.setCompletionItems(emptyList())
    completionStore.setCompleted(false)
    completionStore.setTransportOptions(emptyList())
    serviceHistoryState.clear()
    serviceHistoryState.clearError()
    bookingFormState.reset()
}
