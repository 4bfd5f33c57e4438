/*
 * Reads booking_id from push domain data, falling back to an empty string.
 */
package app.push.servicebooking

import app.notification2.RemoteMessageData

fun RemoteMessageData.extractBookingId(): BookingId {
    return BookingId(
        bookingId = domainData?.get("booking_id").orEmpty()
    )
}
