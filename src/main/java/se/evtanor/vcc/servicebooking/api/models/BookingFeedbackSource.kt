/*
 * Feedback record where only id is required and every other field defaults to null; rating is an
 * Int here, while BookingFeedbackRequestSource carries it as a String.
 */
package se.evtanor.vcc.servicebooking.api.models

data class BookingFeedbackSource(
    val id: Long,
    val bookingId: Long? = null,
    val rating: Int? = null,
    val comment: String? = null,
    val state: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
