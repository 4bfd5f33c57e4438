package delegation

import booking.model.BookingRequest
import java.time.OffsetDateTime
import java.util.Date
import se.evtanor.vcc.carsharing.api.models.Booking

/**
 * A booking call needs delegated access that holds on the booking's start; without a readable
 * start it must hold now.
 */
class AccessDelegationConstraints(val isEnabled: Boolean, val date: Date) {
    companion object {
        fun forBooking(booking: Booking) = AccessDelegationConstraints(true, booking.bookingStartTime ?: Date())

        fun forBookingRequest(bookingRequest: BookingRequest) = AccessDelegationConstraints(
            true,
            runCatching { Date.from(OffsetDateTime.parse(bookingRequest.startDateTime).toInstant()) }.getOrNull() ?: Date()
        )
    }
}
