/*
 * Suspending fetch of the current appointment that carries any failure in Result.
 */
package booking.usecases

import booking.model.AppointmentModel
import kotlin.Result

interface CurrentBookingFetcher {
    companion object {}

    suspend operator fun invoke(): Result<AppointmentModel>
}
