/*
 * Functional interface that returns the prepared booking model, which may be null.
 */
package booking.usecases

import booking.model.PreparedBookingModel

fun interface PreparedBookingProvider {
    companion object {}

    operator fun invoke(): PreparedBookingModel?
}
