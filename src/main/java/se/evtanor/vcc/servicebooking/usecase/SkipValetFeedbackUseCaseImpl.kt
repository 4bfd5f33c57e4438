/*
 * Skips the valet feedback for the booking held in LuxeAppointmentCache. It reads the current user
 * and booking from the cache and forwards the user id, booking id and the booking's feedback id to
 * BookingFeedbackRepository.skipBookingFeedback, whose Result is returned as is.
 */
package se.evtanor.vcc.servicebooking.usecase

import cache.LuxeAppointmentCache
import se.evtanor.vcc.servicebooking.domain.model.emptyDataThrowable
import se.evtanor.vcc.servicebooking.repository.BookingFeedbackRepository

class SkipValetFeedbackUseCaseImpl(
    private val luxeAppointmentCache: LuxeAppointmentCache,
    private val bookingFeedbackRepository: BookingFeedbackRepository
) : SkipValetFeedbackUseCase {
    override suspend operator fun invoke(): Result<Boolean> {
        val user = luxeAppointmentCache.user.value
        val booking = luxeAppointmentCache.booking.value
        val userId = user?.id
        val bookingId = booking?.id
        val bookingFeedbackId = booking?.bookingFeedback?.id
        // If any of the three ids is null, it returns emptyDataThrowable without calling the
        // repository.
        return if (userId != null && bookingId != null && bookingFeedbackId != null) {
            bookingFeedbackRepository.skipBookingFeedback(userId, bookingId, bookingFeedbackId)
        } else {
            Result.failure(emptyDataThrowable)
        }
    }
}
