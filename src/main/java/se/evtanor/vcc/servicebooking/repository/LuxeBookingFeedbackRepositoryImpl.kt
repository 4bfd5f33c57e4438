/*
 * Adapts domain booking feedback calls to the Luxe feedback API source. Customer, booking and
 * feedback ids go to the source as separate arguments, not inside the request body. Both methods
 * hand back the source's Result as it is, so its success value and its failure come straight from
 * the source.
 */
package se.evtanor.vcc.servicebooking.repository

import se.evtanor.vcc.servicebooking.api.models.BookingFeedbackRequestSource
import se.evtanor.vcc.servicebooking.api.source.LuxeBookingFeedbackApiSource
import se.evtanor.vcc.servicebooking.domain.model.BookingFeedbackRequest

internal class LuxeBookingFeedbackRepositoryImpl(
    private val luxeBookingFeedbackApiSource: LuxeBookingFeedbackApiSource,
) : BookingFeedbackRepository {

    override suspend fun submitBookingFeedback(
        customerId: Long,
        bookingId: Long,
        bookingFeedbackId: Long,
        bookingFeedbackRequest: BookingFeedbackRequest,
    ): Result<Boolean> {
        // Only rating and comment are copied from the domain request into the source model.
        val bookingFeedback = BookingFeedbackRequestSource(
            rating = bookingFeedbackRequest.rating,
            comment = bookingFeedbackRequest.comment,
        )

        return luxeBookingFeedbackApiSource.submitBookingFeedback(
            customerId = customerId,
            bookingId = bookingId,
            bookingFeedbackId = bookingFeedbackId,
            bookingFeedbackRequest = bookingFeedback,
        )
    }

    /**
     * Skipping sends the three ids and no rating or comment.
     */
    override suspend fun skipBookingFeedback(
        customerId: Long,
        bookingId: Long,
        bookingFeedbackId: Long,
    ): Result<Boolean> {
        return luxeBookingFeedbackApiSource.skipBookingFeedback(
            customerId = customerId,
            bookingId = bookingId,
            bookingFeedbackId = bookingFeedbackId,
        )
    }
}
