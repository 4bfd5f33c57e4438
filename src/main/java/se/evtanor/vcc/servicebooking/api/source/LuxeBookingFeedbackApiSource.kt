/*
 * Declares suspend operations to skip or submit feedback on a booking, each keyed by customer,
 * booking and feedback ids and returning a Result wrapping a Boolean.
 */
package se.evtanor.vcc.servicebooking.api.source

import se.evtanor.vcc.servicebooking.api.models.BookingFeedbackRequestSource

interface LuxeBookingFeedbackApiSource {

    suspend fun skipBookingFeedback(customerId: Long, bookingId: Long, bookingFeedbackId: Long): Result<Boolean>

    suspend fun submitBookingFeedback(
        customerId: Long,
        bookingId: Long,
        bookingFeedbackId: Long,
        bookingFeedbackRequest: BookingFeedbackRequestSource
    ): Result<Boolean>
}
