/*
 * Sends or skips the feedback for one booking, named by customer, booking and feedback ids as
 * Longs. Both calls answer with a Result<Boolean>.
 */
package se.evtanor.vcc.servicebooking.repository

import se.evtanor.vcc.servicebooking.domain.model.BookingFeedbackRequest

interface BookingFeedbackRepository {
    suspend fun submitBookingFeedback(
        customerId: Long,
        bookingId: Long,
        bookingFeedbackId: Long,
        bookingFeedbackRequest: BookingFeedbackRequest
    ): Result<Boolean>
    suspend fun skipBookingFeedback(
        customerId: Long,
        bookingId: Long,
        bookingFeedbackId: Long
    ): Result<Boolean>
}
