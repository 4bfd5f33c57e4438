/*
 * Maps deep-link concepts to their parameter keys; BOOKING_ID reads appointmentId.
 */
package com.galrebex.servicebooking.domain.constants

enum class DeepLinkParameter(val parameter: String) {
    VIN("vin"),
    PREPARED_BOOKING_ID("preparedBookingId"),
    BOOKING_ID("appointmentId")
}
