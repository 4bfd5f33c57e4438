/*
 * Factory on the contract companion that returns the state-backed view model.
 */
package app.servicebooking.appointmentinfo

fun BookingCancellationContract.Companion.create(
    supportsComposeNavigation: Boolean,
): BookingCancellationContract.BookingCancellationViewModel =
    BookingCancellationState(supportsComposeNavigation)
