/*
 * Suspending wait that takes a callback to run when the booking is ready.
 */
package booking.usecases

interface BookingReadyWaiter {
    companion object {}

    suspend fun awaitBookingReady(onBookingReady: () -> Unit)
}
