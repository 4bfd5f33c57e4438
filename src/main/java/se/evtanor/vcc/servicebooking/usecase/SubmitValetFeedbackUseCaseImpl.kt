/*
 * Submits a valet feedback rating and message for the booking held in LuxeAppointmentCache. It
 * wraps them in a BookingFeedbackRequest and sends that with the cached user id, booking id and
 * feedback id to BookingFeedbackRepository.submitBookingFeedback.
 */
package se.evtanor.vcc.servicebooking.usecase

import cache.LuxeAppointmentCache
import se.evtanor.vcc.servicebooking.domain.model.BookingFeedbackRequest
import se.evtanor.vcc.servicebooking.domain.model.emptyDataThrowable
import se.evtanor.vcc.servicebooking.repository.BookingFeedbackRepository

class SubmitValetFeedbackUseCaseImpl(
    private val luxeAppointmentCache: LuxeAppointmentCache,
    private val bookingFeedbackRepository: BookingFeedbackRepository
) : SubmitValetFeedbackUseCase {
    override suspend operator fun invoke(rating: String, message: String): Result<Boolean> {
        val user = luxeAppointmentCache.user.value
        val booking = luxeAppointmentCache.booking.value
        // The request is built before the ids are checked, so it is created even when the call
        // then fails.
        val request = BookingFeedbackRequest(rating, message)
        val userId = user?.id
        val bookingId = booking?.id
        val bookingFeedbackId = booking?.bookingFeedback?.id
        // A null user, booking or feedback id yields emptyDataThrowable and no repository call.
        return if (userId != null && bookingId != null && bookingFeedbackId != null) {
            bookingFeedbackRepository.submitBookingFeedback(userId, bookingId, bookingFeedbackId, request)
        } else {
            Result.failure(emptyDataThrowable)
        }
    }
}
