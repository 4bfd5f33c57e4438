/*
 * Functional interface that returns a non-null appointment model on each invocation.
 */
package booking.usecases

import booking.model.AppointmentModel

fun interface BookingSummaryProvider {
    companion object {}

    operator fun invoke(): AppointmentModel
}
