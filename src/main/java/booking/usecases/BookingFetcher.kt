/*
 * Suspending lookup by booking id; even a success may carry a null appointment.
 */
package booking.usecases

import booking.model.AppointmentModel
import kotlin.Result

fun interface BookingFetcher {
    suspend operator fun invoke(bookingId: String): Result<AppointmentModel?>
}
