/*
 * Holds the screen text in a StateFlow that starts empty; the Compose flag is fixed at
 * construction.
 */
package app.servicebooking.appointmentinfo

import kotlinx.coroutines.flow.MutableStateFlow

class BookingCancellationState(
    supportsComposeNavigation: Boolean,
) : BookingCancellationContract.BookingCancellationViewModel {
    override val text = MutableStateFlow("")
    override val isComposeSupported = supportsComposeNavigation

    override fun setText(value: String) {
        text.value = value
    }
}
