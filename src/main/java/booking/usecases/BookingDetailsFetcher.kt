/*
 * Suspending functional interface that fetches a prepared booking by id and wraps it in Result.
 */
package booking.usecases

import booking.model.PreparedBookingModel
import kotlin.Result

fun interface BookingDetailsFetcher {
    companion object {}

    suspend operator fun invoke(id: String): Result<PreparedBookingModel>
}
